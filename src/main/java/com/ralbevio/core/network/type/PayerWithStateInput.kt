package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only payer is required. state falls back to q0_2 when omitted.
 */
data class PayerWithStateInput(
  val payer: String,
  val state: s0<String?> = q0_2,
)
