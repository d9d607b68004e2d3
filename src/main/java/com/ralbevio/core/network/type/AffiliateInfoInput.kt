/*
 * Input with two required fields and no defaults, so both must be supplied.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AffiliateInfoInput(
    val affiliateSlug: String,
    val instantCoverage: Boolean
)
