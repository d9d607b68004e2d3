package com.ralbevio.core.network.type

import l2.u0_2

public class CallToAction {
  public companion object {
    /**
     * Built from ScreenFlowCallToAction and DynamicActionCard types at companion initialization.
     */
    public val type: u0_2 = u0_2(
      "CallToAction",
      ScreenFlowCallToAction.type,
      DynamicActionCard.type,
    )
  }
}
