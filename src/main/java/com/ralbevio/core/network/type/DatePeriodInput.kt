package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Start and end each default separately, so either one can be omitted.
 */
data class DatePeriodInput(
  val start: s0<Any?> = q0_2.a,
  val end: s0<Any?> = q0_2.a
)
