/*
 * Holds a required ErrandTypeInput and an optional clientMutationId, which is Absent by default.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreateErrandInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val input: ErrandTypeInput,
)
