package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * All three fields are optional and default to q0_2 when left out.
 */
@StabilityInferred(parameters = 0)
public data class ProvidersInput(
  public val npis: s0<List<String>?> = q0_2,
  public val searchCoordinates: s0<CoordinateInput?> = q0_2,
  public val uids: s0<List<String>?> = q0_2,
)
