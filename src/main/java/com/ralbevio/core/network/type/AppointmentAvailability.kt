/*
 * Exposes a shared AppointmentAvailability type descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AppointmentAvailability {
  companion object {
    val type: n0_2 = n0_2(
      "AppointmentAvailability",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
