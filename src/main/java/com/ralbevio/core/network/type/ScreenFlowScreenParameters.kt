package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds an n0_2 descriptor with empty lists, and ScreenAction lists it among its union members.
 */
class ScreenFlowScreenParameters {
  companion object {
    val type: n0_2 = n0_2(
        "ScreenFlowScreenParameters",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
