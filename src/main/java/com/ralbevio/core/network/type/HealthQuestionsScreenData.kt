/*
 * Data class grouping a list of IntakeAnswerInput values as answers; equality compares that list.
 */
package com.ralbevio.core.network.type

data class HealthQuestionsScreenData(
  val answers: List<IntakeAnswerInput>,
)
