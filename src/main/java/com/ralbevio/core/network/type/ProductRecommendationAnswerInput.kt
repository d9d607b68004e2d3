package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so callers set only what they pass.
 */
data class ProductRecommendationAnswerInput(
  val embedded: OptionalInput<Any?> = AbsentOptional,
  val input: OptionalInput<String?> = AbsentOptional,
  val `value`: OptionalInput<Any?> = AbsentOptional,
)
