/*
 * Exposes, through its companion, a type value named StartFollowUpResponse whose third argument
 * lists IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(1)
class StartFollowUpResponse {
  companion object {
    val type: n0_2 = n0_2(
      "StartFollowUpResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
