package com.ralbevio.core.network.type

/**
 * Every field defaults to l2.q0_2; only first wraps a non-null type.
 */
data class AccountTimelineInput(
  val first: l2.s0<Int> = l2.q0_2,
  val after: l2.s0<String?> = l2.q0_2,
  val filter: l2.s0<TimelineFilterInput?> = l2.q0_2
)
