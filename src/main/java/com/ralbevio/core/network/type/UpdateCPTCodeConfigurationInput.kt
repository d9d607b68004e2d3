package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only recordId is required. Every other field defaults to AbsentOptional, and its inner type is
 * nullable, so absent and explicit null are separate states.
 */
data class UpdateCPTCodeConfigurationInput(
  val recordId: String,
  val patientStatus: OptionalInput<String?> = AbsentOptional,
  val appointmentType: OptionalInput<String?> = AbsentOptional,
  val manualCoding: OptionalInput<Boolean?> = AbsentOptional,
  val timeBasedCoding: OptionalInput<Boolean?> = AbsentOptional,
  val timeRangeStart: OptionalInput<Int?> = AbsentOptional,
  val timeRangeStop: OptionalInput<Int?> = AbsentOptional,
  val modifier: OptionalInput<String?> = AbsentOptional,
)
