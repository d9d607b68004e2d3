/*
 * Holds one static type value named "EditShiftsResponse", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EditShiftsResponse {
  companion object {
    val type: n0_2 = n0_2("EditShiftsResponse", emptyList(), emptyList(), emptyList())
  }
}
