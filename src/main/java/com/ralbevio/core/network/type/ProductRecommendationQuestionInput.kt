/*
 * Pairs a required question string and answer; params defaults to Optional.Absent unless passed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProductRecommendationQuestionInput(
  val answer: ProductRecommendationAnswerInput,
  val params: Optional<Any?> = Optional.Absent,
  val question: String,
)
