package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * answer and question have no defaults; only params may be omitted.
 */
data class ProductRecommendationQuestionInput(
  val answer: ProductRecommendationAnswerInput,
  val params: OptionalInput<Any?> = AbsentOptional,
  val question: String,
)
