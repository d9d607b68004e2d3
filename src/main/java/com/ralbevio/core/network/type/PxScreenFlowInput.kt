package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so PxScreenFlowInput() needs no arguments.
 */
@StabilityInferred(parameters = 0)
data class PxScreenFlowInput(
    val pxServiceDeliveryID: s0<String?> = q0_2.a,
    val pxTaskID: s0<String?> = q0_2.a,
)
