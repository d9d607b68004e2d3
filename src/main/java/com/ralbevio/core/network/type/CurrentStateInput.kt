package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only episodeOfCare must be given; task defaults to Optional.Absent when omitted.
 */
data class CurrentStateInput(
  val episodeOfCare: String,
  val task: Optional<IntakeTask?> = Optional.Absent
)
