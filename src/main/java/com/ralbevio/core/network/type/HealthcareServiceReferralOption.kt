/*
 * Companion object supplies an ObjectTypeDescriptor named HealthcareServiceReferralOption whose
 * three list arguments are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HealthcareServiceReferralOption {
    companion object {
        val type = ObjectTypeDescriptor(
            "HealthcareServiceReferralOption",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
