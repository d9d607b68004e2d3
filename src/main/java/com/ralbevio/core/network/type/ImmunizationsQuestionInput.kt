package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only answerText must be given; questionText takes Optional.Absent when omitted.
 */
data class ImmunizationsQuestionInput(
  val answerText: ImmunizationsAnswerEnum,
  val questionText: Optional<String?> = Optional.Absent,
)
