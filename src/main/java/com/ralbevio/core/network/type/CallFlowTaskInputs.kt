package com.ralbevio.core.network.type

import l2.u0_2

public class CallFlowTaskInputs {
  public companion object {
    /**
     * Groups UserLocationInputs and CallStartInputs, read when this companion initializes.
     */
    public val type: u0_2 = u0_2(
      "CallFlowTaskInputs",
      UserLocationInputs.type,
      CallStartInputs.type,
    )
  }
}
