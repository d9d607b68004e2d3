package com.ralbevio.core.network.type

class ActionData {
  companion object {
    /**
     * Reads ScreenFlow.type and SecondaryAction.type, so both companions initialize before this
     * value.
     */
    val type: l2.u0_2 = l2.u0_2("ActionData", com.ralbevio.core.network.type.ScreenFlow.type, com.ralbevio.core.network.type.SecondaryAction.type)
  }
}
