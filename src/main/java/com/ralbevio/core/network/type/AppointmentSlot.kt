/*
 * Exposes a shared AppointmentSlot type descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AppointmentSlot {
  companion object {
    val type: n0_2 = n0_2(
      "AppointmentSlot",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
