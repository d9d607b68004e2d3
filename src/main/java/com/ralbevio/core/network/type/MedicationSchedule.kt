/*
 * Exposes one shared n0_2 value named "MedicationSchedule" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationSchedule {
  companion object {
    val type: n0_2 = n0_2(
      "MedicationSchedule",
      emptyList(), emptyList(), emptyList()
    )
  }
}
