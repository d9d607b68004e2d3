/*
 * Holds pagination and filter values; both default to Optional.Absent, and only the filter may be
 * explicitly set to null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ListManualReviewRefundsInput(
  public val paginationControl: Optional<PaginationControlInput> = Optional.Absent,
  public val filter: Optional<ManualReviewRefundsFilterInput?> = Optional.Absent,
)
