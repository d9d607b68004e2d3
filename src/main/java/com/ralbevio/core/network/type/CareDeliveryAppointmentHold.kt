/*
 * Declares a companion descriptor for CareDeliveryAppointmentHold that passes only the name and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryAppointmentHold {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CareDeliveryAppointmentHold",
      emptyList(),
      emptyList(),
      emptyList(),
    )
    }
}
