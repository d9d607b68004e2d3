package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input type for query used to obtain available px service deliveries.
 */
data class AvailablePxServiceDeliveriesInput(
  val first: s0<Int> = q0_2.a,
  val after: s0<String?> = q0_2.a,
  val filter: s0<DashboardFilterInput?> = q0_2.a,
)
