package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2; size accepts any Number, not just Int.
 */
data class PractitionerSearchPage(
  val size: s0<Int?> = q0_2,
  val token: s0<String?> = q0_2,
)
