package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Defaults to Optional.Absent when activeOnly is not passed.
 */
data class ProgramEnrollmentsInput(
  val activeOnly: Optional<Boolean?> = Optional.Absent,
)
