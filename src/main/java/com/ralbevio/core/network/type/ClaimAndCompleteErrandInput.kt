package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * id and input have no default and must always be supplied.
 */
@StabilityInferred(parameters = 0)
data class ClaimAndCompleteErrandInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val id: String,
  val input: ClaimAndCompleteInput,
)
