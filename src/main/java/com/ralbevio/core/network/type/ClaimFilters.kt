package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both lists default to Optional.Absent and may be omitted.
 */
@StabilityInferred(parameters = 0)
data class ClaimFilters(
  val accountIds: Optional<List<String>?> = Optional.Absent,
  val careCategories: Optional<List<CareCategory?>?> = Optional.Absent,
)
