package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent; their nullable type arguments also admit null.
 */
data class PageInfoInput(
  val pageSize: Optional<Int?> = Optional.Absent,
  val pageToken: Optional<String?> = Optional.Absent,
) {
  override fun toString(): String = "PageInfoInput(pageSize=$pageSize, pageToken=$pageToken)"
}
