package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Input for updating conversation metadata.
 *
 * @field conversationId ID of the conversation to update.
 *
 * @field subject New subject for the conversation.
 *
 * @field tagsToAdd Tags to add.
 *
 * @field tagsToRemove Tags to remove.
 */
@StabilityInferred(parameters = 0)
data class UpdateConversationMetadataInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val conversationId: String,
  val subject: Optional<String?> = Optional.Absent,
  val tagsToAdd: Optional<List<String>?> = Optional.Absent,
  val tagsToRemove: Optional<List<String>?> = Optional.Absent,
)
