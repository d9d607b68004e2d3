package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so callers set only what they need; OptionalInput also
 * allows an explicit null.
 */
data class CaseProviderInput(
  val address: OptionalInput<String?> = AbsentOptional,
  val consentingPhysician: OptionalInput<String?> = AbsentOptional,
  val doctorName: OptionalInput<String?> = AbsentOptional,
  val doctorType: OptionalInput<String?> = AbsentOptional,
  val earliestServiceDate: OptionalInput<String?> = AbsentOptional,
  val hospitalName: OptionalInput<String?> = AbsentOptional,
  val mostRecentServiceDate: OptionalInput<String?> = AbsentOptional,
  val phone: OptionalInput<String?> = AbsentOptional,
)
