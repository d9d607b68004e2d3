package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field has a default, so AddressInput() alone is valid. All six share type s0, so pass them
 * by name to avoid swapping them silently.
 */
data class AddressInput(
  val addressLine1: s0<String?> = q0_2.a,
  val addressLine2: s0<String?> = q0_2.a,
  val city: s0<String?> = q0_2.a,
  val state: s0<String?> = q0_2.a,
  val country: s0<CountryCodesEnum?> = q0_2.a,
  val zip: s0<String?> = q0_2.a
)
