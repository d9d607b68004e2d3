package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field may be omitted and then takes q0_2.
 */
data class InboundFaxInput(
  val first: s0<Int?> = q0_2,
  val after: s0<String?> = q0_2,
  val pageSize: s0<Int?> = q0_2,
)
