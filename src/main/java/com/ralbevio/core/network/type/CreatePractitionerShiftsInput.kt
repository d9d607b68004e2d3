/*
 * Holds the inputs for creating practitioner shifts as an immutable data class compared by value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only recurrence and timezone default to Optional.Absent and may be omitted; the other three must
 * be given.
 */
@StabilityInferred(parameters = 0)
data class CreatePractitionerShiftsInput(
  val practitionerID: String,
  val acceptingPatientTypes: ShiftPatientTypes,
  val period: WellDefinedPeriod,
  val recurrence: Optional<RecurrenceInput?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
)
