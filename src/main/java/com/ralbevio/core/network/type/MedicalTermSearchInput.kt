package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * search is the only field without a default; limit and useSemanticSimilarity fall back to q0_2.a.
 */
data class MedicalTermSearchInput(
    val limit: s0<Int?> = q0_2.a,
    val search: String,
    val useSemanticSimilarity: s0<Boolean?> = q0_2.a
)
