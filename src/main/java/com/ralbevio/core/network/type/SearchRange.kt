package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every unit defaults to q0_2, so a range may name any subset of units.
 */
data class SearchRange(
  val weeks: s0<Int?> = q0_2,
  val days: s0<Int?> = q0_2,
  val hours: s0<Int?> = q0_2,
  val minutes: s0<Int?> = q0_2,
)
