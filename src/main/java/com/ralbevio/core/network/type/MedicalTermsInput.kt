package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers pass only the filters they need and omit the rest.
 */
data class MedicalTermsInput(
    val displayNameSearch: s0<TextSearchInput?> = q0_2.a,
    val isVerified: s0<Boolean> = q0_2.a,
    val limit: s0<Int> = q0_2.a,
    val maxTier: s0<TierToIntArrayEnum?> = q0_2.a,
    val providerDescriptionSearch: s0<TextSearchInput?> = q0_2.a,
    val providerTypes: s0<List<ProviderTypeEnum>?> = q0_2.a,
    val sortBy: s0<MedicalTermsSortEnum> = q0_2.a,
    val sourceType: s0<List<MedicalTermsSourceTypeEnum>?> = q0_2.a,
    val uids: s0<List<Any>?> = q0_2.a,
    val useSemanticSimilarity: s0<Boolean> = q0_2.a,
)
