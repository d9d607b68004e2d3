package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only clientMutationId and filename may be omitted; both then default to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class SendFileMessageInput(
  val chatUserId: String,
  val clientMutationId: s0<String?> = q0_2.a,
  val conversationId: String,
  val fileUrl: String,
  val filename: s0<String?> = q0_2.a,
)
