package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every unit defaults to Optional.Absent, so a range may name any subset of units.
 */
data class SearchRange(
  val weeks: Optional<Int?> = Optional.Absent,
  val days: Optional<Int?> = Optional.Absent,
  val hours: Optional<Int?> = Optional.Absent,
  val minutes: Optional<Int?> = Optional.Absent,
)
