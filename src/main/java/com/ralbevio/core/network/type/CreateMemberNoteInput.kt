package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only note is required; clientMutationId defaults to AbsentOptional, which is distinct from a
 * supplied null.
 */
data class CreateMemberNoteInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val note: CreateMemberNoteFields
)
