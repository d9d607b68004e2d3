/*
 * Exposes a companion descriptor naming the WaitingRoomContent object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WaitingRoomContent {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WaitingRoomContent",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
