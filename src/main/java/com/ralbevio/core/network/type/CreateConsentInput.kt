package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Properties for creating a new consent
 */
@StabilityInferred(parameters = 0)
data class CreateConsentInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val fhirPatientId: OptionalInput<String?> = AbsentOptional,
  val formIds: List<String>,
  val medium: OptionalInput<ConsentMediumEnum?> = AbsentOptional,
  val memberId: OptionalInput<String?> = AbsentOptional,
)
