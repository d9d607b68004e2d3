/*
 * Exposes one companion-level n0_2 value named "CareSupportNote", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareSupportNote {
  companion object {
    val type: n0_2 = n0_2(
      "CareSupportNote",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
