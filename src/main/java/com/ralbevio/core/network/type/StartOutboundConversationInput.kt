package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * clientMutationId and tags default to Optional.Absent; the other four fields are required.
 */
@StabilityInferred(0)
data class StartOutboundConversationInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fromUserId: String,
  val message: String,
  val name: String,
  val tags: Optional<List<String>?> = Optional.Absent,
  val toUserId: String
)
