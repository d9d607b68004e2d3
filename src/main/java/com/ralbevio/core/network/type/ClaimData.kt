/*
 * Shares one n0_2 value named ClaimData, built from three empty lists; instances hold nothing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class ClaimData {
  companion object {
    val type: n0_2 = n0_2 (
      "ClaimData",
      emptyList(),
      emptyList(),
      emptyList (),
    )
  }
}
