package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be omitted.
 */
data class UpdateLassoStatusInput(
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
  val accountID: Optional<String> = Optional.Absent,
)
