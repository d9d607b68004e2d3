package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * value has a default, so AddressInputOption() is valid.
 */
data class AddressInputOption(
  val `value`: s0<AddressInput?> = q0_2.a
)
