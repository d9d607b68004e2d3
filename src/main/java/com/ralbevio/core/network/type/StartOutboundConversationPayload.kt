/*
 * Exposes, through its companion, a type value named StartOutboundConversationPayload with all
 * three list arguments empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(1)
class StartOutboundConversationPayload {
  companion object {
    val type: n0_2 = n0_2(
      "StartOutboundConversationPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
