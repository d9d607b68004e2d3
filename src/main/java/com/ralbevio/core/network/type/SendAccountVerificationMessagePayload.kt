/*
 * Declares the SendAccountVerificationMessagePayload object type through a descriptor that lists
 * no super objects, union members or implemented interfaces.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SendAccountVerificationMessagePayload {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            name = "SendAccountVerificationMessagePayload",
            superObjects = emptyList(),
            unionSubObjects = emptyList(),
            implementedInterfaceTypeNames = emptyList()
        )
    }
}
