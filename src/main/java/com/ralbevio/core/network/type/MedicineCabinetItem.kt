/*
 * Exposes one shared n0_2 value named "MedicineCabinetItem" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicineCabinetItem {
  companion object {
    val type: n0_2 = n0_2(
      "MedicineCabinetItem",
      emptyList(), emptyList(), emptyList()
    )
  }
}
