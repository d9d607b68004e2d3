package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field defaults to AbsentOptional, so callers set only the filters they need.
 */
data class TimelineFilterInput(
  val dateTimeEnd: OptionalInput<DateTime> = AbsentOptional,
  val dateTimeStart: OptionalInput<DateTime> = AbsentOptional,
  val ids: OptionalInput<List<String>> = AbsentOptional,
  val types: OptionalInput<List<TimelineVisitType>> = AbsentOptional,
  val statuses: OptionalInput<List<String>> = AbsentOptional,
)
