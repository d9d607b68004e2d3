package com.ralbevio.core.network.type

import l2.h0_2

class ChatMessage {
  companion object {
    /**
     * Both message classes reference this; it is built with h0_2.
     */
    val type: h0_2 = h0_2("ChatMessage", emptyList(),
        emptyList(), emptyList())
  }
}
