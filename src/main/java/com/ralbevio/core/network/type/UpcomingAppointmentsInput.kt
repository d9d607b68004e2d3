package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so either may be left out.
 */
@StabilityInferred(parameters = 0)
data class UpcomingAppointmentsInput(
  val appointmentID: s0<String?> = q0_2.a,
  val period: s0<WellDefinedPeriod?> = q0_2.a
)
