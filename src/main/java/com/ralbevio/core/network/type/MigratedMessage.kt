/*
 * Provides MigratedMessage's ObjectTypeDescriptor through the companion type field, with its three
 * list arguments left empty and no instance state.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MigratedMessage {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MigratedMessage",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
