package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field has a default, so AddressInput() alone is valid. All six share type Optional, so pass them
 * by name to avoid swapping them silently.
 */
data class AddressInput(
  val addressLine1: Optional<String?> = Optional.Absent,
  val addressLine2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val country: Optional<CountryCodesEnum?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
