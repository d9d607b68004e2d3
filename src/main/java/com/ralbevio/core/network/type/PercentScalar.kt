package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.s_2

/**
 * Never instantiated: the private constructor leaves only the companion type in use.
 */
@StabilityInferred(parameters = 1)
public class PercentScalar private constructor() {
  public companion object {
    public val type: s_2 = s_2("PercentScalar", "kotlin.Any")
  }
}
