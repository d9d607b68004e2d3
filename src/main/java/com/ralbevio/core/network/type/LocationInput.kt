package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field can be explicitly null, which differs from leaving it AbsentOptional.
 */
data class LocationInput(
  val city: OptionalInput<String?> = AbsentOptional,
  val postalCode: OptionalInput<String?> = AbsentOptional,
  val region: OptionalInput<String?> = AbsentOptional,
  val streetAddressLine1: OptionalInput<String?> = AbsentOptional,
)
