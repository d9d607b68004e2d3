package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, which is distinct from an explicit null.
 */
data class Question(
  val answerText: Optional<String?> = Optional.Absent,
  val questionText: Optional<String?> = Optional.Absent
)
