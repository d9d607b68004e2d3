package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only phone is required; clientMutationId defaults to AbsentOptional.
 */
data class SendTextInvitationInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val phone: String
)
