package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Data class equality and copy cover both isVerified and maxTier.
 */
data class SpecialtyMedicalTermsInput(
  val isVerified: s0<Boolean?> = q0_2.a,
  val maxTier: s0<TierToIntArrayEnum?> = q0_2.a,
)
