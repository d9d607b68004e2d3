package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both default to AbsentOptional, so either can be left unset independently.
 */
data class CareDeliveryProviderInput(
  val id: OptionalInput<Any?> = AbsentOptional,
  val providerType: OptionalInput<CareDeliveryProviderType?> = AbsentOptional,
)
