/*
 * Holds one static type value named "EMOPatientQuestion", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EMOPatientQuestion {
  companion object {
    val type: n0_2 = n0_2("EMOPatientQuestion", emptyList(), emptyList(), emptyList())
  }
}
