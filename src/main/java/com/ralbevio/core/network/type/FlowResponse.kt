package com.ralbevio.core.network.type

import l2.h0_2

public class FlowResponse {
  public companion object {
    /**
     * Built with h0_2, not n0_2 like its neighbours.
     */
    public val type: h0_2 = h0_2(
      "FlowResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
