/*
 * Carries optional medical profile updates for one practitioner, who is identified by the required
 * practitionerID.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional defaults to Absent, so an unset field is left out of the serialized input, while
 * Present(null) sends an explicit null.
 */
data class UpdateExpertPractitionerMedicalInfoInput(
  val practitionerID: String,
  val medicalSchool: Optional<String?> = Optional.Absent,
  val medicalResidency: Optional<String?> = Optional.Absent,
  val medicalFellowship: Optional<String?> = Optional.Absent,
  val institutionalAffiliation: Optional<String?> = Optional.Absent,
  val medicalSpecialties: Optional<List<MedicalSpecialtyInput>?> = Optional.Absent,
  val conditionsSupported: Optional<List<String?>?> = Optional.Absent,
  val conditionsNotSupported: Optional<List<String?>?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
)
