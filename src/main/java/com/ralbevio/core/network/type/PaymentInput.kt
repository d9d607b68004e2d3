package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * coupon falls back to q0_2, so PaymentInput() needs no arguments.
 */
data class PaymentInput(
  val coupon: s0<String?> = q0_2,
)
