package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * pageSize is required; only pageToken defaults to q0_2, and it is non-null.
 */
data class PageInput(
  val pageSize: Int,
  val pageToken: s0<String> = q0_2,
) {
  override fun toString(): String = "PageInput(pageSize=$pageSize, pageToken=$pageToken)"
}
