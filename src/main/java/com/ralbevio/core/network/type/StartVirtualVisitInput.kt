package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so StartVirtualVisitInput() needs no arguments.
 */
@StabilityInferred(0)
data class StartVirtualVisitInput(
  val callID: s0<String?> = q0_2.a,
  val providerType: s0<VirtualProviderType?> = q0_2.a
)
