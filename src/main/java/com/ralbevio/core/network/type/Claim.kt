package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.h0_2

@StabilityInferred(parameters = 1)
class Claim {
  companion object {
    /**
     * Built from the name and three empty lists; Claim declares no fields.
     */
    val type: h0_2 = h0_2 (
      "Claim",
      emptyList(),
      emptyList (),
      emptyList()
    )
  }
}
