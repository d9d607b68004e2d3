/*
 * Exposes one shared n0_2 value named "MedicationStatementSource" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationStatementSource {
  companion object {
    val type: n0_2 = n0_2(
      "MedicationStatementSource",
      emptyList(), emptyList(), emptyList()
    )
  }
}
