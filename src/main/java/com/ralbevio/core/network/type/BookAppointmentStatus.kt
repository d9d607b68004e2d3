/*
 * Provides just a schema descriptor for BookAppointmentStatus, naming it and leaving the three
 * lists empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BookAppointmentStatus {
    companion object {
        val type = ObjectTypeDescriptor(
            "BookAppointmentStatus",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
