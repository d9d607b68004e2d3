package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only reason is required; scope, target and reference IDs fall back to defaults.
 */
data class CreateBreakglassRequestInput(
  val scope: s0<BreakglassScopeInput?> = q0_2.a,
  val targetAccountID: s0<String?> = q0_2.a,
  val reason: String,
  val referenceID: s0<String?> = q0_2.a,
)
