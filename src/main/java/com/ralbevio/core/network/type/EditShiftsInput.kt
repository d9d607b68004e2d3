package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only period and acceptingPatientTypes must be supplied; every other field defaults to q0_2.a.
 */
data class EditShiftsInput(
  val shiftID: s0<String?> = q0_2.a,
  val fromShiftID: s0<String?> = q0_2.a,
  val period: WellDefinedPeriod,
  val acceptingPatientTypes: ShiftPatientTypes,
  val recurrence: s0<RecurrenceInput?> = q0_2.a,
  val id: s0<String?> = q0_2.a,
  @Deprecated("shiftSelection is deprecated")
  val shiftSelection: s0<ShiftSelectionInput?> = q0_2.a,
  val timezone: s0<String?> = q0_2.a,
)
