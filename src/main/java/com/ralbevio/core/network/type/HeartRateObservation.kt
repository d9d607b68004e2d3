/*
 * Describes HeartRateObservation, the only descriptor here that puts ClinicalObservation.type in
 * its second list.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HeartRateObservation {
    companion object {
        val type = ObjectTypeDescriptor(
            "HeartRateObservation",
            emptyList(),
            listOf(ClinicalObservation.type),
            emptyList(),
        )
    }
}
