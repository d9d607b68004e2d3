package com.ralbevio.core.network.type

import graphql.Optional

/**
 * Only input is required; clientMutationId defaults to Optional.Absent unless given.
 */
data class CreateErrandInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val input: ErrandTypeInput,
)
