package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * filter defaults to AbsentOptional, so TimelineSummaryInput() needs no arguments.
 */
data class TimelineSummaryInput(
  val filter: OptionalInput<TimelineFilterInput> = AbsentOptional,
)
