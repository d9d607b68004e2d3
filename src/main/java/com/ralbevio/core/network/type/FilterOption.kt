/*
 * Shares one n0_2 value, built from the name "FilterOption" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FilterOption {
  public companion object {
    public val type: n0_2 = n0_2(
      "FilterOption",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
