package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field has a default, so all four may be omitted together.
 */
@StabilityInferred(parameters = 0)
data class ClaimAndCompleteInput(
  val claimerId: s0<String?> = q0_2.a,
  val errandResources: s0<List<DoctorSelectionInput?>?> = q0_2.a,
  val statusCode: s0<String?> = q0_2.a,
  val statusMessage: s0<String?> = q0_2.a,
)
