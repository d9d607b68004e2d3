package com.ralbevio.core.network.type

import l2.h0_2

class ChatMessageWithText {
  companion object {
    /**
     * ChatAnswerMessage references this; ChatFileMessage does not.
     */
    val type: h0_2 = h0_2("ChatMessageWithText", emptyList(),
        emptyList(), emptyList())
  }
}
