package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only the last two fields default to Optional.Absent, so callers may omit them.
 */
data class CreateServiceRequestForBenefitInput(val healthcareServiceID: String, val subject: String, val requester: String,
    val requesterType: RequesterType, val encounter: String, val encounterType: String, val questionnaireResponseId: Optional<String>
    = Optional.Absent, val requestIntent: Optional<RequestIntent?> = Optional.Absent)
