package com.ralbevio.core.network.type

class ActionElement {
  companion object {
    /**
     * Reads the SuggestedAppointment and ScreenFlowCallToAction companions' type values when this
     * one initializes.
     */
    val type: l2.u0_2 = l2.u0_2("ActionElement", com.ralbevio.core.network.type.SuggestedAppointment.type, com.ralbevio.core.network.type.ScreenFlowCallToAction.type)
  }
}
