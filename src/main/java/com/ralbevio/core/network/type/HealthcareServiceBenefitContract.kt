/*
 * Exposes one ObjectTypeDescriptor for HealthcareServiceBenefitContract as a companion value, with
 * every list argument left empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HealthcareServiceBenefitContract {
    companion object {
        val type = ObjectTypeDescriptor(
            "HealthcareServiceBenefitContract",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
