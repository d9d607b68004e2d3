package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both lists default to q0_2.a and may be omitted.
 */
@StabilityInferred(parameters = 0)
data class ClaimFilters(
  val accountIds: s0<List<String>?> = q0_2.a,
  val careCategories: s0<List<CareCategory?>?> = q0_2.a,
)
