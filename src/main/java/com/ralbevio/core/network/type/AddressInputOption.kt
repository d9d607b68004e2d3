/*
 * Wraps one AddressInput value defaulting to Optional.Absent, so AddressInputOption() alone is
 * valid.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class AddressInputOption(
  val `value`: Optional<AddressInput?> = Optional.Absent
)
