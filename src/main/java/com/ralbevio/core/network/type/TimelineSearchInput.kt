package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * query is the only required field; paging and filter default to Optional.Absent.
 */
data class TimelineSearchInput(
  val query: String,
  val first: Optional<Int> = Optional.Absent,
  val after: Optional<String> = Optional.Absent,
  val filter: Optional<TimelineFilterInput> = Optional.Absent,
)
