/*
 * Exposes a shared type descriptor built from this name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CompositeSectionData {
  companion object {
    val type: n0_2 = n0_2(
      "CompositeSectionData",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
