/*
 * Holds the "CareDeliveryPsychologistAppointment" ObjectTypeDescriptor as a companion value,
 * constructed with empty key, forceUnique and extraFields lists, and nothing else.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryPsychologistAppointment {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryPsychologistAppointment",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
