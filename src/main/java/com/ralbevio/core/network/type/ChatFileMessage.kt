/*
 * Builds the ChatFileMessage type value, passing the ChatMessage and ChatMessageWithUser interface
 * types as its second list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatFileMessage {
  companion object {
    val type: n0_2 = n0_2("ChatFileMessage", emptyList(), listOf(
      ChatMessage.type,
      ChatMessageWithUser.type,
    ), emptyList())
  }
}
