package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only input is required; clientMutationId defaults to Optional.Absent.
 */
data class UpdateCaseResourceInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val input: CaseResourceTypeInput,
)
