package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * pageSize is required; only pageToken defaults to Optional.Absent, and it is non-null.
 */
data class PageInput(
  val pageSize: Int,
  val pageToken: Optional<String> = Optional.Absent,
) {
  override fun toString(): String = "PageInput(pageSize=$pageSize, pageToken=$pageToken)"
}
