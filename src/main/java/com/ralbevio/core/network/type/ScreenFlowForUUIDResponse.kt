package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds an n0_2 descriptor named ScreenFlowForUUIDResponse, with all three lists empty.
 */
class ScreenFlowForUUIDResponse {
  companion object {
    val type: n0_2 = n0_2(
        "ScreenFlowForUUIDResponse",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
