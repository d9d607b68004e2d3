/*
 * Exposes a companion descriptor naming the WaitingRoomHintCard object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WaitingRoomHintCard {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WaitingRoomHintCard",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
