/*
 * Declares the ChatMessageWithUser GraphQL interface type, built with only its name set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class ChatMessageWithUser {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ChatMessageWithUser").build()
  }
}
