package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.q0_2
import l2.s0

/**
 * dodAccountID is required; primaryCareProviderID may be omitted, defaulting to q0_2.
 */
@StabilityInferred(parameters = 0)
data class MergeMeInput(
  val dodAccountID: String,
  val primaryCareProviderID: s0<String?> = q0_2
)
