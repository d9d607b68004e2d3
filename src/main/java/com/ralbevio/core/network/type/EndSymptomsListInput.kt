package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only episodeOfCare is required, and symptoms defaults to Optional.Absent and allows null items.
 */
data class EndSymptomsListInput(
  val episodeOfCare: String,
  val symptoms: Optional<List<String?>?> = Optional.Absent
)
