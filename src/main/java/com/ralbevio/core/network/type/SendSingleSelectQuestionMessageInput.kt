/*
 * Groups the conversation, sender, recipient, text and a nested ChatSingleSelectQuestionInput;
 * only clientMutationId may be omitted, and it defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendSingleSelectQuestionMessageInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val conversationId: String,
  val fromUserId: String,
  val message: String,
  val singleSelectQuestion: ChatSingleSelectQuestionInput,
  val toUserId: String
)
