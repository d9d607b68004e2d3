package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so a no-argument instance can be built.
 */
@StabilityInferred(parameters = 0)
data class RecurrenceDetailsInput(
  val byDay: Optional<List<DayOfWeek>?> = Optional.Absent,
  val byMonthDay: Optional<List<Int>?> = Optional.Absent,
)
