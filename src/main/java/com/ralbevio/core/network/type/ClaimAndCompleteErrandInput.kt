/*
 * Pairs a required id with a nested ClaimAndCompleteInput; clientMutationId defaults to
 * Optional.Absent, so callers may omit it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ClaimAndCompleteErrandInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val id: String,
  val input: ClaimAndCompleteInput,
)
