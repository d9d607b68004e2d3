package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only the last two fields default to q0_2, so callers may omit them.
 */
data class CreateServiceRequestForBenefitInput(val healthcareServiceID: String, val subject: String, val requester: String,
    val requesterType: RequesterType, val encounter: String, val encounterType: String, val questionnaireResponseId: s0<String>
    = q0_2, val requestIntent: s0<RequestIntent?> = q0_2)
