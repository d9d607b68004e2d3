/*
 * Declares no instance members; its companion holds one n0_2 value built from the class's own name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class SendMultiSelectQuestionMessagePayload {
  companion object {
    val type: n0_2 = n0_2(
      "SendMultiSelectQuestionMessagePayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
