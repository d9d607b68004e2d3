package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * answerType follows the defaulted answers, so leaving out answers means passing answerType by
 * name.
 */
data class CareApiQuestionnaireResponseItemInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: s0<List<String>?> = q0_2.a,
  val answerType: CareApiAnswerType,
)
