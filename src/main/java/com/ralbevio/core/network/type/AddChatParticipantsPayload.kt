/*
 * Names the chat participants payload type through one companion descriptor, and the class has no
 * instance fields.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * Response to Adding Chat Participants
 */
class AddChatParticipantsPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AddChatParticipantsPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
