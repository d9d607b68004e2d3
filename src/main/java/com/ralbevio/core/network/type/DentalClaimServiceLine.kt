/*
 * Provides one companion type value built from the class name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DentalClaimServiceLine {
  companion object {
    /**
     * The first argument is the class name itself, and all three lists passed are empty.
     */
    val type: n0_2 = n0_2(
      "DentalClaimServiceLine",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
