package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Takes a HealthcareService object, where the benefit variant takes an ID string.
 */
data class CreateServiceRequestInput(val healthcareService: HealthcareService, val subject: String, val requester: String,
    val requesterType: RequesterType, val encounter: String, val encounterType: String, val questionnaireResponseId: s0<String>
    = q0_2, val requestIntent: s0<RequestIntent?> = q0_2)
