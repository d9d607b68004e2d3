package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so a no-argument instance can be built.
 */
@StabilityInferred(parameters = 0)
data class RecurrenceDetailsInput(
  val byDay: s0<List<DayOfWeek>?> = q0_2.a,
  val byMonthDay: s0<List<Int>?> = q0_2.a,
)
