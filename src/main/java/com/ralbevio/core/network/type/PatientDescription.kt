/*
 * Declares a companion type value named "PatientDescription", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PatientDescription {
    companion object {
      val type: n0_2 = n0_2(
          "PatientDescription",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
