package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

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
  val preCallQuestionnaire: Optional<PreCallQuestionnaireInput?> = Optional.Absent,
  val reviewOfSystems: Optional<ReviewOfSystemsInput?> = Optional.Absent,
  val custodialMemberId: Optional<Any?> = Optional.Absent,
  val selectedPharmacyId: Optional<Int?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val stateLoc: Optional<String?> = Optional.Absent,
  val followupRequestId: Optional<String?> = Optional.Absent,
  val originatingCallId: Optional<String?> = Optional.Absent,
  val photoDocumentIds: Optional<List<Int?>?> = Optional.Absent,
  val scheduleRequestUuid: Optional<Any?> = Optional.Absent,
)
