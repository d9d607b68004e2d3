/*
 * Pairs a required fhirPatientId with UpdateMemberFields; clientMutationId stays Optional.Absent
 * unless the caller sets it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class UpdateMemberInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: String,
  val member: UpdateMemberFields,
)
