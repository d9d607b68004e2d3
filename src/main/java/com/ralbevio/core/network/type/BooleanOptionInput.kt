package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Constructing with no arguments leaves value at its Optional.Absent default.
 */
data class BooleanOptionInput(
  val value: Optional<Boolean> = Optional.Absent,
)
