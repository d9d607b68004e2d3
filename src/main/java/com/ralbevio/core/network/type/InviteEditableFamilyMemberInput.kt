package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only clientMutationId may be left out, since it defaults to Optional.Absent; every other field
 * must be given.
 */
data class InviteEditableFamilyMemberInput(
  val callerFhirId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val justFetchLastInviteDate: Boolean,
  val relativeEmail: String,
  val relativeFhirId: String,
)
