package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds an n0_2 descriptor named ScreenBody, with all three lists empty.
 */
class ScreenBody {
  companion object {
    val type: n0_2 = n0_2(
        "ScreenBody",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
