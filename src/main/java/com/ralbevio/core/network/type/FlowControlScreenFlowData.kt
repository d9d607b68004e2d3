/*
 * Shares one n0_2 value, built from the name "FlowControlScreenFlowData" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FlowControlScreenFlowData {
  public companion object {
    public val type: n0_2 = n0_2(
      "FlowControlScreenFlowData",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
