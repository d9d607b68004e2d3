/*
 * Declares no fields, and its companion's type is an ObjectTypeDescriptor named MessagingTopic
 * whose three list arguments are empty.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MessagingTopic {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MessagingTopic",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
