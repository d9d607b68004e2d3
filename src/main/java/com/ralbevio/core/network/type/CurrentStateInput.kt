package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only episodeOfCare must be given; task defaults to q0_2.a when omitted.
 */
data class CurrentStateInput(
  val episodeOfCare: String,
  val task: s0<IntakeTask?> = q0_2.a
)
