package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * A physical location, represented by an address
 *
 * @param countryCode Code for country
 *
 * @param addressLine1 First line of address
 *
 * @param addressLine2 Second line of address
 *
 * @param city City of the address
 *
 * @param stateCode Code for state within country
 *
 * @param postalCode Postal code of the address
 */
data class ProviderAddressInput(
  val countryCode: Optional<String?> = Optional.Absent,
  val addressLine1: Optional<String?> = Optional.Absent,
  val addressLine2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val stateCode: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent
)
