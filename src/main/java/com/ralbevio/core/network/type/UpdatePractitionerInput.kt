package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only id must be supplied; every other field defaults to AbsentOptional, so callers name just the
 * fields they set.
 */
data class UpdatePractitionerInput(
  val id: String,
  val medicalDegree: OptionalInput<MedicalDegree?> = AbsentOptional,
  val bio: OptionalInput<String?> = AbsentOptional,
  val spokenLanguages: OptionalInput<List<String>?> = AbsentOptional,
  val website: OptionalInput<String?> = AbsentOptional,
  val genderIdentity: OptionalInput<GenderIdentity?> = AbsentOptional
)
