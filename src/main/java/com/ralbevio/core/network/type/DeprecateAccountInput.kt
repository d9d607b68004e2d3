package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only id is required; undeprecate defaults to Optional.Absent when not given.
 */
data class DeprecateAccountInput(
  val id: String,
  val undeprecate: Optional<Boolean> = Optional.Absent,
)
