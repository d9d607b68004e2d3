/*
 * Has no state; its companion holds one type value built from its name and empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DenialReason {
  companion object {
    val type: n0_2 = n0_2(
      "DenialReason",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
