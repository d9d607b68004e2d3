/*
 * Holds one shared n0_2 value named "OnDemandPractitioner", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OnDemandPractitioner {
  public companion object {
    public val type: n0_2 = n0_2("OnDemandPractitioner",
        emptyList(), emptyList(), emptyList())
  }
}
