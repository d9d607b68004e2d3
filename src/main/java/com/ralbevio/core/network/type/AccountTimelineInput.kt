package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent; only first wraps a non-null type.
 */
data class AccountTimelineInput(
  val first: Optional<Int> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<TimelineFilterInput?> = Optional.Absent
)
