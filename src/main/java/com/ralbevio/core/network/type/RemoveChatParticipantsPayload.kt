/*
 * Exposes one shared descriptor named "RemoveChatParticipantsPayload", constructed from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class RemoveChatParticipantsPayload {
    companion object {
        val type = ObjectTypeDescriptor("RemoveChatParticipantsPayload", emptyList(), emptyList(), emptyList())
    }
}
