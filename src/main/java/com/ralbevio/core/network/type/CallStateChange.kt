/*
 * Holds a companion n0_2 value named CallStateChange, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class CallStateChange {
  public companion object {
    public val type: n0_2 = n0_2(
      "CallStateChange",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
