package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both user ids and the question are required; only clientMutationId may be omitted, defaulting to
 * q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class SendMultiSelectQuestionMessageInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val conversationId: String,
  val fromUserId: String,
  val message: String,
  val multiSelectQuestion: ChatMultiSelectQuestionInput,
  val toUserId: String,
)
