/*
 * Holds one companion value built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class VerifyCostShareResponse {
  companion object {
    val type: n0_2 = n0_2(
      "VerifyCostShareResponse",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
