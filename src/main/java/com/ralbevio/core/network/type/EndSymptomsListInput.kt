package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only episodeOfCare is required, and symptoms defaults to q0_2 and allows null items.
 */
data class EndSymptomsListInput(
  val episodeOfCare: String,
  val symptoms: s0<List<String?>?> = q0_2
)
