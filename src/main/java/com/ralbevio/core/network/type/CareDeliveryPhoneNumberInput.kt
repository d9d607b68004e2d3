package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Defaults to AbsentOptional, so a bare constructor leaves phoneNumber absent, not null.
 */
data class CareDeliveryPhoneNumberInput(
  val phoneNumber: OptionalInput<String?> = AbsentOptional
)
