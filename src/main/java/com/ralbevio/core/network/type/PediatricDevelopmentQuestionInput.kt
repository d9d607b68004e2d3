package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * answerText is required; questionText defaults to q0_2 and may be omitted.
 */
@StabilityInferred(parameters = 0)
public data class PediatricDevelopmentQuestionInput(
  public val answerText: PediatricDevelopmentAnswerEnum,
  public val questionText: s0<String> = q0_2,
)
