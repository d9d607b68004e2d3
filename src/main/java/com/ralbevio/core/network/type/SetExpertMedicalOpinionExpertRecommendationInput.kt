/*
 * Needs a case ID and summary; both resource fields default to Absent and are then omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SetExpertMedicalOpinionExpertRecommendationInput(val expertMedicalOpinionCaseID: String, val recommendationSummary: String, val externalResources: Optional<String> = Optional.Absent, val physicianResources: Optional<String> = Optional.Absent)
