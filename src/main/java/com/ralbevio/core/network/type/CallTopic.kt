/*
 * Holds a companion n0_2 value named CallTopic, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class CallTopic {
  public companion object {
    public val type: n0_2 = n0_2(
      "CallTopic",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
