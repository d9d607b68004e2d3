package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2, so either one may be left out.
 */
data class EndConditionInput(
  val until: s0<Any?> = q0_2,
  val count: s0<Int> = q0_2,
)
