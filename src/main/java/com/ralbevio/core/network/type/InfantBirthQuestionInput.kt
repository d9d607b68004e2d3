package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * questionText defaults to AbsentOptional, which is distinct from an explicit null value.
 */
data class InfantBirthQuestionInput(
  val answerText: InfantBirthAnswer,
  val questionText: OptionalInput<String?> = AbsentOptional,
)
