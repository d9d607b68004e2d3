/*
 * Holds a shared descriptor for the PxTaskDisplayConnection object type, built from its name and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PxTaskDisplayConnection {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "PxTaskDisplayConnection",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
