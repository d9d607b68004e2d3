/*
 * Exposes one shared n0_2 value named "MedicationChangeStatus" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationChangeStatus {
  companion object {
    val type: n0_2 = n0_2(
      "MedicationChangeStatus",
      emptyList(), emptyList(), emptyList()
    )
  }
}
