package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they pass.
 */
data class ProductRecommendationAnswerInput(
  val embedded: Optional<Any?> = Optional.Absent,
  val input: Optional<String?> = Optional.Absent,
  val `value`: Optional<Any?> = Optional.Absent,
)
