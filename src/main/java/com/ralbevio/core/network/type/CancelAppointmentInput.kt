package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only caseId is required; the other fields default to absent rather than null.
 */
@StabilityInferred(parameters = 0)
data class CancelAppointmentInput(
  val appointmentId: OptionalInput<String?> = AbsentOptional,
  val caseId: String,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
)
