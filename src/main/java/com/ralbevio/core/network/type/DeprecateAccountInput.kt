package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only id is required; undeprecate defaults to AbsentOptional when not given.
 */
data class DeprecateAccountInput(
  val id: String,
  val undeprecate: OptionalInput<Boolean> = AbsentOptional,
)
