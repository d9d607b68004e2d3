package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Provider Attributes input
 */
@StabilityInferred(parameters = 0)
data class ProviderAttributesInput(
  val conditionTermUid: Optional<Any?> = Optional.Absent,
  val displayNameSearch: Optional<TextSearchInput?> = Optional.Absent,
  val displayNameSearchText: Optional<String> = Optional.Absent,
  val firstName: Optional<String> = Optional.Absent,
  val isAcceptingNewPatients: Optional<Boolean?> = Optional.Absent,
  val isPracticing: Optional<Boolean?> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val medicalTermUids: Optional<List<Any>?> = Optional.Absent,
  val minQualityPercentage: Optional<Any?> = Optional.Absent,
  val npi: Optional<String> = Optional.Absent,
  val procedureTermUid: Optional<Any?> = Optional.Absent,
  val specialtyTermUid: Optional<Any?> = Optional.Absent,
  val types: Optional<List<ProviderTypeEnum>?> = Optional.Absent,
  val uid: Optional<String> = Optional.Absent,
)
