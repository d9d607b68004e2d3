/*
 * Exposes a shared descriptor for PxTaskDisplayOwner, carrying the type name plus three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PxTaskDisplayOwner {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "PxTaskDisplayOwner",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
