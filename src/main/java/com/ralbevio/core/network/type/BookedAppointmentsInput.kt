package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

data class BookedAppointmentsInput(
  val period: s0<DatePeriodInput?> = q0_2.a,
  val memberAccountId: s0<String?> = q0_2.a,
  val taskId: String,
  val practitionerId: s0<String?> = q0_2.a,
  val status: s0<AppointmentStatusInput?> = q0_2.a,
)
