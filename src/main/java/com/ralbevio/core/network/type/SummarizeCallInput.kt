package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only dialog, memberLastName and the agent names are required; every other field defaults to
 * Optional.Absent and may be left out.
 */
@StabilityInferred(parameters = 0)
data class SummarizeCallInput(
  val dialog: String,
  @Deprecated("Deprecated")
  val memberFirstName: Optional<String?> = Optional.Absent,
  val memberFirstNames: Optional<String?> = Optional.Absent,
  val memberLastName: String,
  val agentFirstName: String,
  val agentLastName: String,
  val agentUserId: Optional<String?> = Optional.Absent,
  val encounterId: Optional<String?> = Optional.Absent,
)
