package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * allergies defaults to q0_2 when omitted; episodeOfCare must always be given.
 */
data class EndAllergiesInput(
  val allergies: s0<List<String>> = q0_2,
  val episodeOfCare: String,
)
