package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds an n0_2 descriptor named ScreenFlowCallToAction, with all three lists empty.
 */
class ScreenFlowCallToAction {
  companion object {
    val type: n0_2 = n0_2(
        "ScreenFlowCallToAction",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
