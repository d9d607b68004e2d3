package com.ralbevio.core.network.type

import l2.u0_2

class ButtonData {
  companion object {
    /**
     * Reads CardButton.type when this companion initializes, so it depends on it.
     */
    val type: u0_2 = u0_2("ButtonData", CardButton.type)
  }
}
