/*
 * Holds no instance state; its companion object creates one n0_2 value once, from the name
 * "CondensedDemographicsScreenParameters" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

/**
 * Parameters for the CondensedDemographicsScreen.
 */
@StabilityInferred(parameters = 1)
public class CondensedDemographicsScreenParameters {
  public companion object {
    public val type: n0_2 = n0_2(
        "CondensedDemographicsScreenParameters",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
