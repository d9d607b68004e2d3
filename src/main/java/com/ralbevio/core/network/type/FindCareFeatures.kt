/*
 * Shares one n0_2 value, built from the name "FindCareFeatures" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FindCareFeatures {
  public companion object {
    public val type: n0_2 = n0_2(
      "FindCareFeatures",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
