package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only the case ID is required; fullName and address stay absent unless set.
 */
@StabilityInferred(parameters = 0)
data class UpdateMemberLocalPhysicianInput(
  val expertMedicalOpinionCaseID: String,
  val fullName: OptionalInput<String?> = AbsentOptional,
  val address: OptionalInput<AddressInput?> = AbsentOptional,
)
