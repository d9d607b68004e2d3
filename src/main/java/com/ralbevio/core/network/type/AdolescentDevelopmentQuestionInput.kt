/*
 * Input pairing a required answerText with questionText, which defaults to Optional.Absent and so
 * may be left out.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class AdolescentDevelopmentQuestionInput(
    val answerText: AdolescentDevelopmentAnswerEnum,
    val questionText: Optional<String?> = Optional.Absent
)
