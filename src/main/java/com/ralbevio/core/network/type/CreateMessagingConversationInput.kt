package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Fields that default to Optional.Absent may be left out; createdBy, title and participants must always be
 * given.
 */
@StabilityInferred(parameters = 0)
data class CreateMessagingConversationInput(
  val createdBy: UserIdentifierForMessagingInput,
  val title: String,
  val tags: Optional<List<String>?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val participants: List<UserIdentifierForMessagingInput>,
  val metadata: Optional<ConversationMetadataInput?> = Optional.Absent,
  val idempotencyKey: Optional<String?> = Optional.Absent,
)
