package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only answerText must be given; questionText takes q0_2 when omitted.
 */
data class ImmunizationsQuestionInput(
  val answerText: ImmunizationsAnswerEnum,
  val questionText: s0<String?> = q0_2,
)
