package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults, so TestPopulationQuery() needs no arguments. Elements inside both lists
 * may be null.
 */
@StabilityInferred(parameters = 0)
data class TestPopulationQuery(
  val jarvisCustomerId: s0<String?> = q0_2,
  val name: s0<String?> = q0_2,
  val benefitNames: s0<List<String?>> = q0_2,
  val healthcareServiceIds: s0<List<String?>> = q0_2,
)
