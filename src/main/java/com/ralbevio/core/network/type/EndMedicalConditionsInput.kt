package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only episodeOfCare must be passed, because conditions falls back to q0_2.
 */
data class EndMedicalConditionsInput(
  val conditions: s0<List<String>> = q0_2,
  val episodeOfCare: String,
)
