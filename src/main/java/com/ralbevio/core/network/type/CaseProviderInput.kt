package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so callers set only what they need; OptionalInput also
 * allows an explicit null.
 */
data class CaseProviderInput(
  val address: OptionalInput<AddressTypeInput?> = AbsentOptional,
  val consentingPhysician: OptionalInput<Boolean?> = AbsentOptional,
  val doctorName: OptionalInput<String?> = AbsentOptional,
  val doctorType: OptionalInput<String?> = AbsentOptional,
  val earliestServiceDate: OptionalInput<Any?> = AbsentOptional,
  val hospitalName: OptionalInput<String?> = AbsentOptional,
  val mostRecentServiceDate: OptionalInput<Any?> = AbsentOptional,
  val phone: OptionalInput<String?> = AbsentOptional,
)
