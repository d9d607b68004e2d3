package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Same shape as SummarizeCallInput plus an optional chatSessionId; unset optional fields default
 * to AbsentOptional.
 */
@StabilityInferred(parameters = 0)
data class SummarizeChatInput(
  val dialog: String,
  @Deprecated("Deprecated")
  val memberFirstName: OptionalInput<String?> = AbsentOptional,
  val memberFirstNames: OptionalInput<String?> = AbsentOptional,
  val memberLastName: String,
  val agentFirstName: String,
  val agentLastName: String,
  val agentUserId: OptionalInput<String?> = AbsentOptional,
  val chatSessionId: OptionalInput<String?> = AbsentOptional,
  val encounterId: OptionalInput<String?> = AbsentOptional,
)
