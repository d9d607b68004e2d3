/*
 * Exposes one shared type value, built by n0_2 from the name "SpendingDetails" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SpendingDetails {
  companion object {
    public val type: n0_2 =
        n0_2(
            "SpendingDetails",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
