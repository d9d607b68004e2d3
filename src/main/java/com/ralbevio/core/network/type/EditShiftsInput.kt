package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only period and acceptingPatientTypes must be supplied; every other field defaults to Optional.Absent.
 */
data class EditShiftsInput(
  val shiftID: Optional<String?> = Optional.Absent,
  val fromShiftID: Optional<String?> = Optional.Absent,
  val period: WellDefinedPeriod,
  val acceptingPatientTypes: ShiftPatientTypes,
  val recurrence: Optional<RecurrenceInput?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  @Deprecated("shiftSelection is deprecated")
  val shiftSelection: Optional<ShiftSelectionInput?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
)
