/*
 * Exposes one shared type value, built by n0_2 from the name "SpecialtyType" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SpecialtyType {
  companion object {
    public val type: n0_2 =
        n0_2(
            "SpecialtyType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
