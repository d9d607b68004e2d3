package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only channelId has to be supplied; both other fields default to q0_2.
 */
@StabilityInferred(parameters = 0)
data class PreviousOwnerRoutingFailureInput(
  val channelId: String,
  val failureReason: s0<PreviousOwnerRoutingFailureReasonInput?> = q0_2,
  val mcaStatus: s0<String?> = q0_2,
)
