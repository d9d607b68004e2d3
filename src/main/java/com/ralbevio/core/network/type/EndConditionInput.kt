package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either one may be left out.
 */
data class EndConditionInput(
  val until: Optional<Any?> = Optional.Absent,
  val count: Optional<Int> = Optional.Absent,
)
