package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * inviterID defaults to AbsentOptional and can be left out; inviteeID must always be set.
 */
data class InviteMemberInput(
  val inviterID: OptionalInput<String?> = AbsentOptional,
  val inviteeID: String,
)
