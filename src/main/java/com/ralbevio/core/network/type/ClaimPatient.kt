/*
 * Declares a companion-held type descriptor named ClaimPatient, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClaimPatient {
  companion object {
    val type: n0_2 = n0_2("ClaimPatient", emptyList(), emptyList(),
        emptyList())
  }
}
