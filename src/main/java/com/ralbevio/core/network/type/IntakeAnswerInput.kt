package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * answerType and refusedToAnswer must always be given; answers defaults to q0_2.a, and its list
 * may itself be null.
 */
data class IntakeAnswerInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: s0<List<String?>?> = q0_2.a,
  val answerType: IntakeAnswerType,
)
