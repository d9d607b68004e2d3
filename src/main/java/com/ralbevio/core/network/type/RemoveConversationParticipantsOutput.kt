/*
 * Exposes a single shared descriptor named "RemoveConversationParticipantsOutput", constructed
 * from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class RemoveConversationParticipantsOutput {
    companion object {
        val type = ObjectTypeDescriptor("RemoveConversationParticipantsOutput", emptyList(), emptyList(), emptyList())
    }
}
