/*
 * Exposes one shared type descriptor, named "AvailableAppointment" and built from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class AvailableAppointment {
  public companion object {
    public val type: n0_2 = n0_2("AvailableAppointment", listOf(), listOf(), listOf())
  }
}
