package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields for creating an appointment
 */
data class CreateAppointmentInput(
  val appointmentStartTime: Any,
  val appointmentHoldId: Optional<String?> = Optional.Absent,
  /**
   * UUID of the custodial member the appointment is for (optional)
   */
  val custodialMemberUuid: Optional<String?> = Optional.Absent,
  val patientUserId: String,
  val preCallQuestionnaire: Optional<Any?> = Optional.Absent,
  val providerId: String,
  val reviewOfSystems: Optional<Any?> = Optional.Absent,
  val segmentId: Optional<Int?> = Optional.Absent,
  val virtualProviderType: Optional<VirtualProviderType?> = Optional.Absent,
  /**
   * Associate the appointment with a specific coordinate
   */
  val coordinates: Optional<Coordinates?> = Optional.Absent,
  /**
   * Follow-up request to associate with this appointment
   */
  val followupRequestId: Optional<String?> = Optional.Absent,
  val originatingCallId: Optional<String?> = Optional.Absent,
  /**
   * Schedule request to associate with this appointment
   */
  val scheduleRequestId: Optional<String?> = Optional.Absent,
)
