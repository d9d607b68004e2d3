/*
 * Holds a type descriptor named ChatUserType whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class ChatUserType {
  companion object {
    val type = ObjectType("ChatUserType", emptyList(), emptyList(), emptyList())
  }
}
