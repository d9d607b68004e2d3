package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field defaults to AbsentOptional, so callers set only the filters they need.
 */
data class TimelineFilterInput(
  val dateTimeEnd: OptionalInput<Any?> = AbsentOptional,
  val dateTimeStart: OptionalInput<Any?> = AbsentOptional,
  val ids: OptionalInput<List<String>> = AbsentOptional,
  val types: OptionalInput<List<TimelineEventType>?> = AbsentOptional,
  val statuses: OptionalInput<List<TimelineEventStatus>?> = AbsentOptional,
)
