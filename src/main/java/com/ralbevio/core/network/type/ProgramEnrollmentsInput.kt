package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Defaults to AbsentOptional when activeOnly is not passed.
 */
data class ProgramEnrollmentsInput(
  val activeOnly: OptionalInput<Boolean?> = AbsentOptional,
)
