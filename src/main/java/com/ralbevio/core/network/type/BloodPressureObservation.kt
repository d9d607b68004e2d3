/*
 * Holds only a schema descriptor for BloodPressureObservation whose second list holds
 * ClinicalObservation's descriptor, leaving the other lists empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BloodPressureObservation {
    companion object {
        val type = ObjectTypeDescriptor(
            "BloodPressureObservation",
            emptyList(),
            listOf(com.ralbevio.core.network.type.ClinicalObservation.type),
            emptyList(),
        )
    }
}
