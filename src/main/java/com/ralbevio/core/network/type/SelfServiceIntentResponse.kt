/*
 * Declares the SelfServiceIntentResponse object type as a descriptor whose super-object,
 * union-member and interface lists are all empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SelfServiceIntentResponse {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            name = "SelfServiceIntentResponse",
            superObjects = emptyList(),
            unionSubObjects = emptyList(),
            implementedInterfaceTypeNames = emptyList()
        )
    }
}
