/*
 * Holds an n0_2 descriptor named SchedulingScreenFlowData, with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SchedulingScreenFlowData {
  companion object {
    val type: n0_2 = n0_2(
        "SchedulingScreenFlowData",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
