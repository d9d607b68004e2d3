package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * answerText is required and non-null; only questionText may be left absent.
 */
data class QuestionAnswerInput(
  val answerText: String,
  val questionText: OptionalInput<String?> = AbsentOptional
)
