/*
 * The companion holds one ObjectTypeDescriptor for MessagingMessage, its three list arguments are
 * empty, and the class has no fields.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MessagingMessage {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MessagingMessage",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
