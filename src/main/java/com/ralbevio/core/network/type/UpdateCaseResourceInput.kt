package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only input is required; clientMutationId defaults to AbsentOptional.
 */
data class UpdateCaseResourceInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val input: CaseResourceTypeInput,
)
