/*
 * Holds only a descriptor naming BookedAppointment, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BookedAppointment {
    companion object {
        val type = ObjectTypeDescriptor(
            "BookedAppointment",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
