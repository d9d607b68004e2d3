/*
 * Holds a conversation id and a list of tag strings, which may be empty; clientMutationId defaults
 * to Optional.Absent, so it is left out unless set.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class RemoveTagsFromConversationInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val conversationId: String,
  val tags: List<String>
)
