package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both fields default to AbsentOptional, which is distinct from an explicit null.
 */
data class Question(
  val answerText: OptionalInput<String?> = AbsentOptional,
  val questionText: OptionalInput<String?> = AbsentOptional
)
