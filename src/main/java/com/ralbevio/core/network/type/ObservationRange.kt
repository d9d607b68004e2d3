package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Only the companion exists; its name string is literal, not taken from the class.
 */
class ObservationRange {
  companion object {
    /**
     * The type descriptor for ObservationRange.
     */
    val type: n0_2 = n0_2("ObservationRange", listOf(),listOf(), listOf())
  }
}
