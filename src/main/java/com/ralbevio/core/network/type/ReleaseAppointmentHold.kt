/*
 * Exposes one shared descriptor named "ReleaseAppointmentHold", constructed from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ReleaseAppointmentHold {
    companion object {
        val type = ObjectTypeDescriptor("ReleaseAppointmentHold", emptyList(), emptyList(), emptyList())
    }
}
