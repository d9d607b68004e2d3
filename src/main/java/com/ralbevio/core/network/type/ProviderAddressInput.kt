package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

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
  val countryCode: s0<String?> = q0_2,
  val addressLine1: s0<String?> = q0_2,
  val addressLine2: s0<String?> = q0_2,
  val city: s0<String?> = q0_2,
  val stateCode: s0<String?> = q0_2,
  val postalCode: s0<String?> = q0_2
)
