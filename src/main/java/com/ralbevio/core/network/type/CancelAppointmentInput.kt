/*
 * caseId is required, and the two Optional fields default to Absent, which leaves them out of the
 * input rather than sending null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CancelAppointmentInput(
  val appointmentId: Optional<String?> = Optional.Absent,
  val caseId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
)
