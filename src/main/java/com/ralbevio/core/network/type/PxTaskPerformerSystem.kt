/*
 * Descriptor for PxTaskPerformerSystem, one of the three PxTaskPerformer union members, built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PxTaskPerformerSystem {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "PxTaskPerformerSystem",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
