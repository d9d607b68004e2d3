package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * clientMutationId may be omitted; conversationId and message are always required.
 */
data class SendSystemMessageInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val conversationId: String,
  val message: String
)
