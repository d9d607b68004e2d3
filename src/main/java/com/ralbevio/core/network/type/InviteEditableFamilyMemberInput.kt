package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only clientMutationId may be left out, since it defaults to AbsentOptional; every other field
 * must be given.
 */
data class InviteEditableFamilyMemberInput(
  val callerFhirId: String,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val justFetchLastInviteDate: Boolean,
  val relativeEmail: String,
  val relativeFhirId: String,
)
