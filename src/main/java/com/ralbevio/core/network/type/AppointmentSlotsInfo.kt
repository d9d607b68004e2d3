/*
 * Exposes a companion n0_2 built from the name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AppointmentSlotsInfo {
  companion object {
    val type: n0_2 = n0_2(
      "AppointmentSlotsInfo",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
