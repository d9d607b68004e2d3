package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * appointmentScheduled is typed Any, so the compiler accepts any value; only the time zone may be
 * omitted.
 */
data class UpdateReferralAppointmentInput(
  val serviceDeliveryId: String,
  val reasonForAppointment: String,
  val appointmentScheduled: Any,
  val appointmentScheduledAtTimeZone: OptionalInput<String?> = AbsentOptional
)
