package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only id must be supplied; every other field defaults to Optional.Absent, so callers name just the
 * fields they set.
 */
data class UpdatePractitionerInput(
  val id: String,
  val medicalDegree: Optional<MedicalDegree?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val spokenLanguages: Optional<List<String>?> = Optional.Absent,
  val website: Optional<String?> = Optional.Absent,
  val genderIdentity: Optional<GenderIdentity?> = Optional.Absent
)
