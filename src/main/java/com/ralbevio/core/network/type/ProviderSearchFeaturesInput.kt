/*
 * Search-feature input where only searchType is required. Every other field defaults to
 * Optional.Absent, which Apollo leaves out of the serialized input, unlike an explicit Present
 * value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ProviderSearchFeaturesInput(
  val insurancePlanId: Optional<String> = Optional.Absent,
  val location: Optional<Coordinates> = Optional.Absent,
  val medicalTermUids: Optional<List<String?>> = Optional.Absent,
  val patientId: Optional<String> = Optional.Absent,
  val planYearId: Optional<String> = Optional.Absent,
  val searchType: ProviderSearchTypeEnum
)
