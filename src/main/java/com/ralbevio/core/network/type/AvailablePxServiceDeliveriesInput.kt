package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input type for query used to obtain available px service deliveries.
 */
data class AvailablePxServiceDeliveriesInput(
  val first: Optional<Int> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<DashboardFilterInput?> = Optional.Absent,
)
