package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only answers has a default, so the other three fields are always required.
 */
data class QuestionnaireResponseItemInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: s0<List<String?>?> = q0_2,
  val answerType: AnswerType,
)
