package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * clientMutationId and tags default to q0_2.a; the other four fields are required.
 */
@StabilityInferred(0)
data class StartOutboundConversationInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val fromUserId: String,
  val message: String,
  val name: String,
  val tags: s0<List<String>?> = q0_2.a,
  val toUserId: String
)
