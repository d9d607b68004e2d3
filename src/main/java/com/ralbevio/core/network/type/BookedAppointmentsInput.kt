/*
 * Input for querying booked appointments: taskId is required, and every other field defaults to
 * Optional.Absent, so it is left out unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class BookedAppointmentsInput(
  val period: Optional<DatePeriodInput?> = Optional.Absent,
  val memberAccountId: Optional<String?> = Optional.Absent,
  val taskId: String,
  val practitionerId: Optional<String?> = Optional.Absent,
  val status: Optional<AppointmentStatusInput?> = Optional.Absent,
)
