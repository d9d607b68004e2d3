/*
 * Carries only a companion ObjectTypeDescriptor named MessagingConversation, built with three
 * empty lists, and its instances hold no state.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MessagingConversation {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MessagingConversation",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
