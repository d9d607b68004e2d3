/*
 * Carries a conversationId and a tags list; clientMutationId defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class AddTagsToConversationInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val conversationId: String,
  val tags: List<String>
)
