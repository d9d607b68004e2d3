/*
 * Holds the input for updating a referral appointment; only the time zone may be left out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateReferralAppointmentInput(
  val serviceDeliveryId: String,
  val reasonForAppointment: String,
  val appointmentScheduled: Any,
  val appointmentScheduledAtTimeZone: Optional<String?> = Optional.Absent
)
