/*
 * Describes a date period for a GraphQL input, with an untyped start and end.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Either bound can stay Absent, and nothing checks that start comes before end.
 */
data class DatePeriodInput(
  val start: Optional<Any?> = Optional.Absent,
  val end: Optional<Any?> = Optional.Absent
)
