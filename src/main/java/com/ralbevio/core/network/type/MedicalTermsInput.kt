package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only the filters they need and omit the rest.
 */
data class MedicalTermsInput(
    val displayNameSearch: Optional<TextSearchInput?> = Optional.Absent,
    val isVerified: Optional<Boolean> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent,
    val maxTier: Optional<MedicalTermTierEnum?> = Optional.Absent,
    val providerDescriptionSearch: Optional<TextSearchInput?> = Optional.Absent,
    val providerTypes: Optional<List<ProviderTypeEnum>?> = Optional.Absent,
    val sortBy: Optional<MedicalTermsSortEnum> = Optional.Absent,
    val sourceType: Optional<List<MedicalTermsSourceTypeEnum>?> = Optional.Absent,
    val uids: Optional<List<Any>?> = Optional.Absent,
    val useSemanticSimilarity: Optional<Boolean> = Optional.Absent,
)
