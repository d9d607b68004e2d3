/*
 * Exposes one companion-level n0_2 value named "CareServiceTile", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareServiceTile {
  companion object {
    val type: n0_2 = n0_2(
      "CareServiceTile",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
