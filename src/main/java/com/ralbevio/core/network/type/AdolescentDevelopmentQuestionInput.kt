package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * answerText has no default and must be supplied; questionText may be omitted.
 */
@StabilityInferred(parameters = 0)
data class AdolescentDevelopmentQuestionInput(
    val answerText: AdolescentDevelopmentAnswerEnum,
    val questionText: s0<String?> = q0_2
)
