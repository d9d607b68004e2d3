package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * questionText defaults to Optional.Absent, which is distinct from an explicit null value.
 */
data class InfantBirthQuestionInput(
  val answerText: InfantBirthAnswer,
  val questionText: Optional<String?> = Optional.Absent,
)
