package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent; only extendedAddress can also be sent as an explicit
 * null.
 */
data class CareDeliveryAddressInput(
  val streetAddress: Optional<String?> = Optional.Absent,
  val extendedAddress: Optional<String?> = Optional.Absent,
  val locality: Optional<String?> = Optional.Absent,
  val stateCode: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
)
