package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class ChatMessage {
  companion object {
    /**
     * Both message classes reference this; it is built with InterfaceType.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "ChatMessage").build()
  }
}
