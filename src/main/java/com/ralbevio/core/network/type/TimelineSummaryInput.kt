package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * filter defaults to Optional.Absent, so TimelineSummaryInput() needs no arguments.
 */
data class TimelineSummaryInput(
  val filter: Optional<TimelineFilterInput> = Optional.Absent,
)
