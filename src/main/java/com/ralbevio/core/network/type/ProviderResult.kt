package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.h0_2

@StabilityInferred(parameters = 1)
class ProviderResult {
  companion object {
    /**
     * Built with h0_2, not n0_2 like sibling types; the name string is kept by hand.
     */
    val type: h0_2 = h0_2(
      "ProviderResult",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
