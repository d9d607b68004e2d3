package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Fields for creating an appointment
 */
data class CreateAppointmentInput(
  val appointmentStartTime: Any,
  val appointmentHoldId: s0<String?> = q0_2.a,
  /**
   * UUID of the custodial member the appointment is for (optional)
   */
  val custodialMemberUuid: s0<String?> = q0_2.a,
  val patientUserId: String,
  val preCallQuestionnaire: s0<Any?> = q0_2.a,
  val providerId: String,
  val reviewOfSystems: s0<Any?> = q0_2.a,
  val segmentId: s0<Int?> = q0_2.a,
  val virtualProviderType: s0<VirtualProviderType?> = q0_2.a,
  /**
   * Associate the appointment with a specific coordinate
   */
  val coordinates: s0<Coordinates?> = q0_2.a,
  /**
   * Follow-up request to associate with this appointment
   */
  val followupRequestId: s0<String?> = q0_2.a,
  val originatingCallId: s0<String?> = q0_2.a,
  /**
   * Schedule request to associate with this appointment
   */
  val scheduleRequestId: s0<String?> = q0_2.a,
)
