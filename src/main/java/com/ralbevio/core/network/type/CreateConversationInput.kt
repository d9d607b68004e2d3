package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Properties for creating a new conversation
 */
@StabilityInferred(parameters = 0)
data class CreateConversationInput(
  val chatUserIds: List<String>,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val subject: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent,
)
