/*
 * Exposes one companion value built from "PrescribedMedicationsConnection" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PrescribedMedicationsConnection {
  companion object {
    public val type: n0_2 = n0_2(
      "PrescribedMedicationsConnection",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
