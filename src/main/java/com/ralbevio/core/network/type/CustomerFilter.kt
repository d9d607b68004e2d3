package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * affiliateSlug defaults to Optional.Absent, so a no-argument CustomerFilter() leaves it absent.
 */
@StabilityInferred(parameters = 0)
data class CustomerFilter(
  val affiliateSlug: Optional<String?> = Optional.Absent,
)
