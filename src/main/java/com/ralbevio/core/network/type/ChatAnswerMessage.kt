/*
 * Builds the ChatAnswerMessage type value, passing the ChatMessage, ChatMessageWithText and
 * ChatMessageWithUser interface types as its second list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatAnswerMessage {
  companion object {
    val type: n0_2 = n0_2("ChatAnswerMessage", emptyList(),
        listOf(
      ChatMessage.type,
      ChatMessageWithText.type,
      ChatMessageWithUser.type,
    ), emptyList())
  }
}
