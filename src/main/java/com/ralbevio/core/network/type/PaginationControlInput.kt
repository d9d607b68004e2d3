package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent and wrap nullable types, as PageInfoInput does.
 */
data class PaginationControlInput(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
) {
  override fun toString(): String = "PaginationControlInput(first=$first, after=$after)"
}
