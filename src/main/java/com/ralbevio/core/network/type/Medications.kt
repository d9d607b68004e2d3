/*
 * Exposes one shared n0_2 value named "Medications" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Medications {
  companion object {
    val type: n0_2 = n0_2(
      "Medications",
      emptyList(), emptyList(), emptyList()
    )
  }
}
