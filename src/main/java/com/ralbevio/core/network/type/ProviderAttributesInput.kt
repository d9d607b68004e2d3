package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Provider Attributes input
 */
@StabilityInferred(parameters = 0)
data class ProviderAttributesInput(
  val conditionTermUid: OptionalInput<Any?> = AbsentOptional,
  val displayNameSearch: OptionalInput<TextSearchInput?> = AbsentOptional,
  val displayNameSearchText: OptionalInput<String> = AbsentOptional,
  val firstName: OptionalInput<String> = AbsentOptional,
  val isAcceptingNewPatients: OptionalInput<Boolean?> = AbsentOptional,
  val isPracticing: OptionalInput<Boolean?> = AbsentOptional,
  val lastName: OptionalInput<String> = AbsentOptional,
  val medicalTermUids: OptionalInput<List<Any>?> = AbsentOptional,
  val minQualityPercentage: OptionalInput<Any?> = AbsentOptional,
  val npi: OptionalInput<String> = AbsentOptional,
  val procedureTermUid: OptionalInput<Any?> = AbsentOptional,
  val specialtyTermUid: OptionalInput<Any?> = AbsentOptional,
  val types: OptionalInput<List<ProviderTypeEnum>?> = AbsentOptional,
  val uid: OptionalInput<String> = AbsentOptional,
)
