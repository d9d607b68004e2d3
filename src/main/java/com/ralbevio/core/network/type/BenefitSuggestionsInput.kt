package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * taskID must always be given; callID falls back to q0_2.a when omitted.
 */
data class BenefitSuggestionsInput(
  val taskID: String,
  val callID: s0<String?> = q0_2.a,
)
