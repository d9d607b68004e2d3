package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Provider Attributes input
 */
@StabilityInferred(parameters = 0)
data class ProviderAttributesInput(
  val conditionTermUid: OptionalInput<String> = AbsentOptional,
  val displayNameSearch: OptionalInput<String> = AbsentOptional,
  val displayNameSearchText: OptionalInput<String> = AbsentOptional,
  val firstName: OptionalInput<String> = AbsentOptional,
  val isAcceptingNewPatients: OptionalInput<Boolean?> = AbsentOptional,
  val isPracticing: OptionalInput<Boolean?> = AbsentOptional,
  val lastName: OptionalInput<String> = AbsentOptional,
  val medicalTermUids: OptionalInput<List<String?>?> = AbsentOptional,
  val minQualityPercentage: OptionalInput<Int?> = AbsentOptional,
  val npi: OptionalInput<String> = AbsentOptional,
  val procedureTermUid: OptionalInput<String> = AbsentOptional,
  val specialtyTermUid: OptionalInput<String> = AbsentOptional,
  val types: OptionalInput<List<String?>?> = AbsentOptional,
  val uid: OptionalInput<String> = AbsentOptional,
)
