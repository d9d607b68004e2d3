/*
 * Both fields default to Optional.Absent, and maxTier takes TierToIntArrayEnum rather than
 * MedicalTermTierEnum.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SpecialtyMedicalTermsInput(
  val isVerified: Optional<Boolean?> = Optional.Absent,
  val maxTier: Optional<TierToIntArrayEnum?> = Optional.Absent,
)
