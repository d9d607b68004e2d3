/*
 * Holds a type descriptor named HealthCloudAppointment whose second list holds Appointment.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HealthCloudAppointment {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HealthCloudAppointment",
      emptyList(),
      listOf(
        Appointment.type,
      ),
      emptyList(),
    )
  }
}
