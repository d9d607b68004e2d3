package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only episodeOfCare must be passed, because conditions falls back to Optional.Absent.
 */
data class EndMedicalConditionsInput(
  val conditions: Optional<List<String>> = Optional.Absent,
  val episodeOfCare: String,
)
