package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * conversationId and tags have no defaults and must always be given. Only clientMutationId can be
 * omitted. An empty tags list is not rejected here.
 */
data class AddTagsToConversationInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val conversationId: String,
  val tags: List<String>
)
