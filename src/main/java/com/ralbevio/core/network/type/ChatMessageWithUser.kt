package com.ralbevio.core.network.type

import l2.h0_2

class ChatMessageWithUser {
  companion object {
    /**
     * ChatAnswerMessage and ChatFileMessage both list this in their second argument.
     */
    val type: h0_2 = h0_2("ChatMessageWithUser", emptyList(),
        emptyList(), emptyList())
  }
}
