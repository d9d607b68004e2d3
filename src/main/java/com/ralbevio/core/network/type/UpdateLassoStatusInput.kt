package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both fields default to AbsentOptional, so either may be omitted.
 */
data class UpdateLassoStatusInput(
  val coordinates: OptionalInput<CoordinatesInput?> = AbsentOptional,
  val accountID: OptionalInput<String> = AbsentOptional,
)
