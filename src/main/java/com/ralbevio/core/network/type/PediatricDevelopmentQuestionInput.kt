package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * answerText is required; questionText defaults to Optional.Absent and may be omitted.
 */
@StabilityInferred(parameters = 0)
public data class PediatricDevelopmentQuestionInput(
  public val answerText: PediatricDevelopmentAnswerEnum,
  public val questionText: Optional<String> = Optional.Absent,
)
