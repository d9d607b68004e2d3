package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * search is the only field without a default; limit and useSemanticSimilarity fall back to Optional.Absent.
 */
data class MedicalTermSearchInput(
    val limit: Optional<Int?> = Optional.Absent,
    val search: String,
    val useSemanticSimilarity: Optional<Boolean?> = Optional.Absent
)
