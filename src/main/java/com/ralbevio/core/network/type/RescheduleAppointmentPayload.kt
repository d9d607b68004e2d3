/*
 * Holds one shared type descriptor named RescheduleAppointmentPayload, built from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class RescheduleAppointmentPayload {
  public companion object {
    public val type: n0_2 = n0_2(
        "RescheduleAppointmentPayload",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
