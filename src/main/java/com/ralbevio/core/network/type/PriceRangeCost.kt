/*
 * Exposes only a companion descriptor named PriceRangeCost, built from three empty lists and
 * carrying no instance state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class PriceRangeCost {
  companion object {
    val type: n0_2 = n0_2(
      "PriceRangeCost",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
