package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Pagination and filter both default to Optional.Absent, so callers may pass neither.
 */
@StabilityInferred(parameters = 0)
data class CheckTableRowsInput(
  val paginationControl: Optional<PaginationControlInput?> = Optional.Absent,
  val filter: Optional<CheckTableRowsFilterInput?> = Optional.Absent,
)
