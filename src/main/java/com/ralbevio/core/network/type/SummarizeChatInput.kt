package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Same shape as SummarizeCallInput plus an optional chatSessionId; unset optional fields default
 * to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class SummarizeChatInput(
  val dialog: String,
  @Deprecated("Deprecated")
  val memberFirstName: Optional<String?> = Optional.Absent,
  val memberFirstNames: Optional<String?> = Optional.Absent,
  val memberLastName: String,
  val agentFirstName: String,
  val agentLastName: String,
  val agentUserId: Optional<String?> = Optional.Absent,
  val chatSessionId: Optional<String?> = Optional.Absent,
  val encounterId: Optional<String?> = Optional.Absent,
)
