package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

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
  val clientMutationId: s0<String?> = q0_2.a,
  val conversationId: String,
  val subject: s0<String?> = q0_2.a,
  val tagsToAdd: s0<List<String>?> = q0_2.a,
  val tagsToRemove: s0<List<String>?> = q0_2.a,
)
