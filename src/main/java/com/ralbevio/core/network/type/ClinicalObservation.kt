package com.ralbevio.core.network.type

import l2.h0_2

class ClinicalObservation() {
  companion object {
    /**
     * This uses h0_2 rather than the n0_2 of the classes above, with the same four arguments.
     */
    val type: h0_2 = h0_2(
      "ClinicalObservation",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
