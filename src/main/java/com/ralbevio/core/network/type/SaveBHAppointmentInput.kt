package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Saves a therapy appointment for a member
 *
 * @param appointmentTime: Appointment time for the therapy visit
 * @param psychologistId: Psychologists unique ID
 * @param selectedPharmacyId: Selected pharmacy by the member
 * @param latitude: Latitude of the member's location
 * @param longitude: Longitude of the member's location
 * @param stateLoc: State of the member's location
 */
data class SaveBHAppointmentInput(
  val appointmentTime: Any,
  val psychologistId: Any,
  val segmentId: Int,
  val preCallQuestionnaire: s0<PreCallQuestionnaireInput?> = q0_2.a,
  val reviewOfSystems: s0<ReviewOfSystemsInput?> = q0_2.a,
  val custodialMemberId: s0<Any?> = q0_2.a,
  val selectedPharmacyId: s0<Int?> = q0_2.a,
  val latitude: s0<Double?> = q0_2.a,
  val longitude: s0<Double?> = q0_2.a,
  val stateLoc: s0<String?> = q0_2.a,
  val followupRequestId: s0<String?> = q0_2.a,
  val originatingCallId: s0<String?> = q0_2.a,
  val photoDocumentIds: s0<List<Int?>?> = q0_2.a,
  val scheduleRequestUuid: s0<Any?> = q0_2.a,
)
