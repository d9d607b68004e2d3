/*
 * Holds a companion n0_2 value named CallHistory, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class CallHistory {
  public companion object {
    public val type: n0_2 = n0_2(
      "CallHistory",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
