package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Properties for creating a new conversation
 */
@StabilityInferred(parameters = 0)
data class CreateConversationInput(
  val chatUserIds: List<String>,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val subject: OptionalInput<String?> = AbsentOptional,
  val tags: OptionalInput<List<String>?> = AbsentOptional,
)
