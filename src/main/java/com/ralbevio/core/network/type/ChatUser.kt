/*
 * Holds a type descriptor named ChatUser whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ChatUser {
  companion object {
    val type = ObjectType("ChatUser", emptyList(), emptyList(), emptyList())
  }
}
