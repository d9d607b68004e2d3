package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2; their nullable type arguments also admit null.
 */
data class PageInfoInput(
  val pageSize: s0<Int?> = q0_2,
  val pageToken: s0<String?> = q0_2,
) {
  override fun toString(): String = "PageInfoInput(pageSize=$pageSize, pageToken=$pageToken)"
}
