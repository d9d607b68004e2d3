/*
 * answerText is required. questionText can be absent or an explicit null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class QuestionAnswerInput(
  val answerText: String,
  val questionText: Optional<String?> = Optional.Absent
)
