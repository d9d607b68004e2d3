package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only recordId is required. Every other field defaults to Optional.Absent, and its inner type is
 * nullable, so absent and explicit null are separate states.
 */
data class UpdateCPTCodeConfigurationInput(
  val recordId: String,
  val patientStatus: Optional<String?> = Optional.Absent,
  val appointmentType: Optional<String?> = Optional.Absent,
  val manualCoding: Optional<Boolean?> = Optional.Absent,
  val timeBasedCoding: Optional<Boolean?> = Optional.Absent,
  val timeRangeStart: Optional<Int?> = Optional.Absent,
  val timeRangeStop: Optional<Int?> = Optional.Absent,
  val modifier: Optional<String?> = Optional.Absent,
)
