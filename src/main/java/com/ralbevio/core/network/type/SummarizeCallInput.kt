package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only dialog, memberLastName and the agent names are required; every other field defaults to
 * AbsentOptional and may be left out.
 */
@StabilityInferred(parameters = 0)
data class SummarizeCallInput(
  val dialog: String,
  @Deprecated("Deprecated")
  val memberFirstName: OptionalInput<String?> = AbsentOptional,
  val memberFirstNames: OptionalInput<String?> = AbsentOptional,
  val memberLastName: String,
  val agentFirstName: String,
  val agentLastName: String,
  val agentUserId: OptionalInput<String?> = AbsentOptional,
  val encounterId: OptionalInput<String?> = AbsentOptional,
)
