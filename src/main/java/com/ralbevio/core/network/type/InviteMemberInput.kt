package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * inviterID defaults to Optional.Absent and can be left out; inviteeID must always be set.
 */
data class InviteMemberInput(
  val inviterID: Optional<String?> = Optional.Absent,
  val inviteeID: String,
)
