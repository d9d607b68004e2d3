package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only clientMutationId has a default; the other five fields must be supplied.
 */
data class SendSingleSelectQuestionMessageInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val conversationId: String,
  val fromUserId: String,
  val message: String,
  val singleSelectQuestion: ChatSingleSelectQuestionInput,
  val toUserId: String
)
