package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds an n0_2 descriptor named ScreenFlow, with all three lists empty.
 */
class ScreenFlow {
  companion object {
    val type: n0_2 = n0_2(
        "ScreenFlow",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
