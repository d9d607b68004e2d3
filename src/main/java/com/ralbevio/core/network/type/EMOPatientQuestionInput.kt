package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only question is required; response falls back to q0_2.a when omitted.
 */
data class EMOPatientQuestionInput(
  val question: String,
  val response: s0<String?> = q0_2.a,
)
