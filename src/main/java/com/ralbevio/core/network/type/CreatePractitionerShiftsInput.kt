package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * practitionerID, acceptingPatientTypes and period must be passed; recurrence and timezone may be
 * omitted.
 */
@StabilityInferred(parameters = 0)
data class CreatePractitionerShiftsInput(
  val practitionerID: String,
  val acceptingPatientTypes: ShiftPatientTypes,
  val period: WellDefinedPeriod,
  val recurrence: s0<RecurrenceInput?> = q0_2,
  val timezone: s0<String?> = q0_2,
)
