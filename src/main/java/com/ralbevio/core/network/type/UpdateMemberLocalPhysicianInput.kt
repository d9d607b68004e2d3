/*
 * Only expertMedicalOpinionCaseID is required; fullName and address default to Optional.Absent,
 * and a present value may still be null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class UpdateMemberLocalPhysicianInput(
  val expertMedicalOpinionCaseID: String,
  val fullName: Optional<String?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
)
