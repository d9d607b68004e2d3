/*
 * Declares the PxTaskDisplay schema object type, giving only its name and three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PxTaskDisplay {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "PxTaskDisplay",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
