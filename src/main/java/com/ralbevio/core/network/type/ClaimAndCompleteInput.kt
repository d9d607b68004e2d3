/*
 * Groups four omittable fields, each defaulting to Optional.Absent, so a no-argument instance
 * leaves all four absent; errandResources also allows null list entries.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ClaimAndCompleteInput(
  val claimerId: Optional<String?> = Optional.Absent,
  val errandResources: Optional<List<DoctorSelectionInput?>?> = Optional.Absent,
  val statusCode: Optional<String?> = Optional.Absent,
  val statusMessage: Optional<String?> = Optional.Absent,
)
