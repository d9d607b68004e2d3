/*
 * Shares one n0_2 value, built from the name "FeaturedServiceTile" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FeaturedServiceTile {
  public companion object {
    public val type: n0_2 = n0_2(
      "FeaturedServiceTile",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
