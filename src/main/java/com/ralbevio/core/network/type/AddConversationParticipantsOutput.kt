/*
 * Exposes one shared descriptor for the participants output type, and its three lists are all
 * empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * Response to Adding Conversation Participants
 */
class AddConversationParticipantsOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AddConversationParticipantsOutput",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
