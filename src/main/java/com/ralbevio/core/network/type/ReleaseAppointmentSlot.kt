/*
 * Exposes one shared descriptor named "ReleaseAppointmentSlot", constructed from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ReleaseAppointmentSlot {
    companion object {
        val type = ObjectTypeDescriptor("ReleaseAppointmentSlot", emptyList(), emptyList(), emptyList())
    }
}
