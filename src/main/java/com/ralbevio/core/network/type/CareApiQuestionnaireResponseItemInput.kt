/*
 * Input for one questionnaire item's response; only answers is optional, defaulting to
 * Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CareApiQuestionnaireResponseItemInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: Optional<List<String>?> = Optional.Absent,
  val answerType: CareApiAnswerType,
)
