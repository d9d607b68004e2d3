/*
 * Exposes a single companion descriptor that names the BookAppointmentResult object type and
 * passes three empty lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BookAppointmentResult {
    companion object {
        val type = ObjectTypeDescriptor(
            "BookAppointmentResult",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
