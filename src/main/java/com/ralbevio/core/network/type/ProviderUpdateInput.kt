package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only providerUid is required. Every other field defaults to q0_2 when omitted.
 */
@StabilityInferred(parameters = 0)
public data class ProviderUpdateInput(
  public val clientMutationId: s0<String?> = q0_2,
  public val conditions: s0<List<String>?> = q0_2,
  public val isPracticing: s0<Boolean?> = q0_2,
  public val locations: s0<List<ProviderLocationUpdateInput>?> = q0_2,
  public val providerUid: String,
)
