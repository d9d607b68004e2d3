package com.ralbevio.core.network.type

import l2.u0_2

class ChatAnswer {
  companion object {
    /**
     * Reading this first initializes both referenced answer companions.
     */
    val type: u0_2 = u0_2("ChatAnswer", ChatMultiSelectAnswer.type,
        ChatSingleSelectAnswer.type)
  }
}
