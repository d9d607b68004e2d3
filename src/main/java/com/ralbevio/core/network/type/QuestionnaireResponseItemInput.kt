/*
 * Input for one questionnaire item's response; answers defaults to Optional.Absent, so it is
 * omitted unless explicitly set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class QuestionnaireResponseItemInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: Optional<List<String?>?> = Optional.Absent,
  val answerType: AnswerType,
)
