package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers may pass only some.
 */
@StabilityInferred(parameters = 0)
data class UnlockUserInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent
)
