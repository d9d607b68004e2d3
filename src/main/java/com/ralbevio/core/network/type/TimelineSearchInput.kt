package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * query is the only required field; paging and filter default to AbsentOptional.
 */
data class TimelineSearchInput(
  val query: String,
  val first: OptionalInput<Int> = AbsentOptional,
  val after: OptionalInput<String> = AbsentOptional,
  val filter: OptionalInput<TimelineFilterInput> = AbsentOptional,
)
