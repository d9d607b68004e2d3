package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so all four may be omitted.
 */
data class TestDetailsInput(
  val service: Optional<
      kotlin.String?> = Optional.Absent,
  val name: Optional<
      kotlin.String?> = Optional.Absent,
  val suite: Optional<
      kotlin.String?> = Optional.Absent,
  val traceId: Optional<
      kotlin.String?> = Optional.Absent,
)
