package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional; only extendedAddress can also be sent as an explicit
 * null.
 */
data class CareDeliveryAddressInput(
  val streetAddress: OptionalInput<String?> = AbsentOptional,
  val extendedAddress: OptionalInput<String?> = AbsentOptional,
  val locality: OptionalInput<String?> = AbsentOptional,
  val stateCode: OptionalInput<String?> = AbsentOptional,
  val postalCode: OptionalInput<String?> = AbsentOptional,
)
