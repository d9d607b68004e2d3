package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only payer is required. state falls back to Optional.Absent when omitted.
 */
data class PayerWithStateInput(
  val payer: String,
  val state: Optional<String?> = Optional.Absent,
)
