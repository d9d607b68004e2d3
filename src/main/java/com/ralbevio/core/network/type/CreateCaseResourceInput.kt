/*
 * Only input is required; clientMutationId defaults to Optional.Absent when the caller leaves it
 * out.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CreateCaseResourceInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val input: CaseResourceTypeInput,
)
