/*
 * Declares the ChatMessageWithText GraphQL interface type, built with only its name set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class ChatMessageWithText {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ChatMessageWithText").build()
  }
}
