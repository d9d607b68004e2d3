package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * coupon falls back to Optional.Absent, so PaymentInput() needs no arguments.
 */
data class PaymentInput(
  val coupon: Optional<String?> = Optional.Absent,
)
