/*
 * Holds a single shared type value: its name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HoldAppointmentSlot {
  companion object {
    val type: n0_2 = n0_2(
      "HoldAppointmentSlot",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
