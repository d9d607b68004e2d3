/*
 * Exposes one shared n0_2 value named "MedicationSupplyDetails" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationSupplyDetails {
  companion object {
    val type: n0_2 = n0_2(
      "MedicationSupplyDetails",
      emptyList(), emptyList(), emptyList()
    )
  }
}
