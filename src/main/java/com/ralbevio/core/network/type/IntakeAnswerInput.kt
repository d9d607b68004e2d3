package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * answerType and refusedToAnswer must always be given; answers defaults to Optional.Absent, and its list
 * may itself be null.
 */
data class IntakeAnswerInput(
  val questionnaireItemId: String,
  val refusedToAnswer: Boolean,
  val answers: Optional<List<String?>?> = Optional.Absent,
  val answerType: IntakeAnswerType,
)
