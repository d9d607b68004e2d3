package com.ralbevio.core.network.type

import l2.h0_2

class Appointment {
  companion object {
    /**
     * Built with h0_2 rather than n0_2, and all three lists are empty.
     */
    val type: h0_2 = h0_2(
      "Appointment",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
