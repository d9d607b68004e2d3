package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they need; Optional also
 * allows an explicit null.
 */
data class CaseProviderInput(
  val address: Optional<AddressTypeInput?> = Optional.Absent,
  val consentingPhysician: Optional<Boolean?> = Optional.Absent,
  val doctorName: Optional<String?> = Optional.Absent,
  val doctorType: Optional<String?> = Optional.Absent,
  val earliestServiceDate: Optional<Any?> = Optional.Absent,
  val hospitalName: Optional<String?> = Optional.Absent,
  val mostRecentServiceDate: Optional<Any?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
)
