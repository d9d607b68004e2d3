/*
 * Input wrapping a required list of intake answers whose elements may be null.
 */
package com.ralbevio.core.network.type

data class QuestionnaireScreenData(
  val answers: List<IntakeAnswerInput?>,
)
