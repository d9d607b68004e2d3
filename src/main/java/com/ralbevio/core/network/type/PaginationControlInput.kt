package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2 and wrap nullable types, as PageInfoInput does.
 */
data class PaginationControlInput(
  val first: s0<Int?> = q0_2,
  val after: s0<String?> = q0_2,
) {
  override fun toString(): String = "PaginationControlInput(first=$first, after=$after)"
}
