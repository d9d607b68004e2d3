package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only note is required; clientMutationId defaults to Optional.Absent, which is distinct from a
 * supplied null.
 */
data class CreateMemberNoteInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val note: CreateMemberNoteFields
)
