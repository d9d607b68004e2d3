package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Properties for creating a new consent
 */
@StabilityInferred(parameters = 0)
data class CreateConsentInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: Optional<String?> = Optional.Absent,
  val formIds: List<String>,
  val medium: Optional<ConsentMediumEnum?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
)
