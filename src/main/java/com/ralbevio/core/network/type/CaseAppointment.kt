/*
 * Builds the n0_2 value for CaseAppointment, with only its second list filled, holding
 * Appointment.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CaseAppointment {
  companion object {
    // implements the Appointment interface
    val type: n0_2 = n0_2(
      "CaseAppointment",
      listOf(),
      listOf(Appointment.type),
      listOf()
    )
  }
}
