package com.ralbevio.core.network.type

import api.AbsentOptional
import api.OptionalInput

/**
 * Both resource fields default to absent; case ID and summary are required.
 */
data class SetExpertMedicalOpinionExpertRecommendationInput(val expertMedicalOpinionCaseID: String, val recommendationSummary: String, val externalResources: OptionalInput<String> = AbsentOptional, val physicianResources: OptionalInput<String> = AbsentOptional)
