/*
 * Groups the input fields for creating a service request.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only the last two fields default to Optional.Absent, so callers must supply the rest.
 */
data class CreateServiceRequestInput(val healthcareService: HealthcareService, val subject: String, val requester: String,
    val requesterType: RequesterType, val encounter: String, val encounterType: String, val questionnaireResponseId: Optional<String>
    = Optional.Absent, val requestIntent: Optional<RequestIntent?> = Optional.Absent)
