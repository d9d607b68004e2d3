package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so either may be omitted.
 */
data class SpecialtyMedicalTerms(
  val isVerified: s0<Boolean?> = q0_2.a,
  val maxTier: s0<MedicalTermTierEnum?> = q0_2.a,
)
