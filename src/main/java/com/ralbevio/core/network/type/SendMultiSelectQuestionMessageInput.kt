package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both user ids and the question are required; only clientMutationId may be omitted, defaulting to
 * Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class SendMultiSelectQuestionMessageInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val conversationId: String,
  val fromUserId: String,
  val message: String,
  val multiSelectQuestion: ChatMultiSelectQuestionInput,
  val toUserId: String,
)
