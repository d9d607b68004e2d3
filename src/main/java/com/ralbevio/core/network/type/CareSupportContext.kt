/*
 * Exposes one companion-level n0_2 value named "CareSupportContext", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareSupportContext {
  companion object {
    val type: n0_2 = n0_2(
      "CareSupportContext",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
