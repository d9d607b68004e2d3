/*
 * Only the companion type value is defined, created once from this name and empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class Dependent {
  companion object {
    val type: n0_2 = n0_2(
      "Dependent",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
