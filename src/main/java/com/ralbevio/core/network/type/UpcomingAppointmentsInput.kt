package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be left out.
 */
@StabilityInferred(parameters = 0)
data class UpcomingAppointmentsInput(
  val appointmentID: Optional<String?> = Optional.Absent,
  val period: Optional<WellDefinedPeriod?> = Optional.Absent
)
