/*
 * Describes the PxTaskDisplayEdge object type by name alone; the other three constructor arguments
 * are empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PxTaskDisplayEdge {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "PxTaskDisplayEdge",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
