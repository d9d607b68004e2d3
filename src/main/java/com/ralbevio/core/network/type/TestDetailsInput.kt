package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so all four may be omitted.
 */
data class TestDetailsInput(
  val service: s0<
      kotlin.String?> = q0_2,
  val name: s0<
      kotlin.String?> = q0_2,
  val suite: s0<
      kotlin.String?> = q0_2,
  val traceId: s0<
      kotlin.String?> = q0_2,
)
