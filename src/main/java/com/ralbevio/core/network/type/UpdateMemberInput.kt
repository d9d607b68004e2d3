package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * fhirPatientId and member have no defaults and must be given; clientMutationId may stay absent.
 */
@StabilityInferred(parameters = 0)
data class UpdateMemberInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val fhirPatientId: String,
  val member: UpdateMemberFields,
)
