package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field may be omitted and then takes Optional.Absent.
 */
data class InboundFaxInput(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
)
