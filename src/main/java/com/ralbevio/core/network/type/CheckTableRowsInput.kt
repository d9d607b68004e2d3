package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Pagination and filter both default to q0_2.a, so callers may pass neither.
 */
@StabilityInferred(parameters = 0)
data class CheckTableRowsInput(
  val paginationControl: s0<PaginationControlInput?> = q0_2.a,
  val filter: s0<CheckTableRowsFilterInput?> = q0_2.a,
)
