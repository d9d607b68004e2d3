/*
 * Provides one shared descriptor for BloodPressure, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BloodPressure {
  companion object {
    val type: n0_2 = n0_2(
      "BloodPressure",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
