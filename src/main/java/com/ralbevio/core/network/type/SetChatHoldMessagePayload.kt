/*
 * Shares one descriptor for the hold-message payload type via the companion, with empty accessors,
 * includes and assignables lists.
 */
package com.ralbevio.core.network.type

import api.ObjectTypeDescriptor

class SetChatHoldMessagePayload {

  companion object {

    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        name = "SetChatHoldMessagePayload",
        accessors = emptyList(),
        includes = emptyList(),
        assignables = emptyList()
    )
  }
}
