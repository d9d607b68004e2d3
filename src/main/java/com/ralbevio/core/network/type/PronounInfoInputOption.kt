package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * If value is omitted at construction, it takes the default q0_2.
 */
data class PronounInfoInputOption(
  val value: s0<PronounInfoInput?> = q0_2
)
