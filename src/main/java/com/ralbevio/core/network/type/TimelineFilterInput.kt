package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, so callers set only the filters they need.
 */
data class TimelineFilterInput(
  val dateTimeEnd: Optional<Any?> = Optional.Absent,
  val dateTimeStart: Optional<Any?> = Optional.Absent,
  val ids: Optional<List<String>> = Optional.Absent,
  val types: Optional<List<TimelineEventType>?> = Optional.Absent,
  val statuses: Optional<List<TimelineEventStatus>?> = Optional.Absent,
)
