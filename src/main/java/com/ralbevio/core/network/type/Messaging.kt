/*
 * Holds one shared ObjectTypeDescriptor named Messaging in its companion, and all three list
 * arguments are empty.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class Messaging {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "Messaging",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
