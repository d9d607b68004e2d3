/*
 * Declares one static type value, created once from this class name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DentalClaim {
  companion object {
    val type: n0_2 = n0_2(
      "DentalClaim",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
