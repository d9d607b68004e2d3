/*
 * Declares the SendCaseInvitationPayload object type as a descriptor with empty super-object,
 * union-member and implemented-interface lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SendCaseInvitationPayload {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            name = "SendCaseInvitationPayload",
            superObjects = emptyList(),
            unionSubObjects = emptyList(),
            implementedInterfaceTypeNames = emptyList()
        )
    }
}
