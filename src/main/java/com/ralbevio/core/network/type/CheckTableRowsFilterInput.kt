package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both filters default to q0_2.a, so either may be omitted.
 */
@StabilityInferred(parameters = 0)
data class CheckTableRowsFilterInput(
  val statusFilter: s0<String?> = q0_2.a,
  val practitionerFilter: s0<String?> = q0_2.a,
)
