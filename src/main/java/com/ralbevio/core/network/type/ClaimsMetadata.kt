/*
 * The class has just a companion n0_2 holding "ClaimsMetadata" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ClaimsMetadata {
  public companion object {
    public val type: n0_2 = n0_2(
        "ClaimsMetadata", emptyList(), emptyList(),
        emptyList())
  }
}
