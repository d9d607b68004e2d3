package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only clientMutationId may be omitted, and tags is allowed to be an empty list.
 */
@StabilityInferred(parameters = 0)
data class RemoveTagsFromConversationInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val conversationId: String,
  val tags: List<String>
)
