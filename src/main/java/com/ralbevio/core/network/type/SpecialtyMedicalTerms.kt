package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be omitted.
 */
data class SpecialtyMedicalTerms(
  val isVerified: Optional<Boolean?> = Optional.Absent,
  val maxTier: Optional<MedicalTermTierEnum?> = Optional.Absent,
)
