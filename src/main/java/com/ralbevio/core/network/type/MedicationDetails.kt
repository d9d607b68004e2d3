/*
 * Exposes one shared n0_2 value named "MedicationDetails" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationDetails {
  companion object {
    val type: n0_2 = n0_2(
      "MedicationDetails",
      emptyList(), emptyList(), emptyList()
    )
  }
}
