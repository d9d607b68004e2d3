package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Has no members besides the companion; the name string is written out separately.
 */
class ObservationChartResult {
  companion object {
    /**
     * The type descriptor for ObservationChartResult.
     */
    val type: n0_2 = n0_2("ObservationChartResult", listOf(),listOf(), listOf())
  }
}
