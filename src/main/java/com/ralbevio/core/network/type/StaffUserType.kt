/*
 * Exposes one shared type value, built by n0_2 from the name "StaffUserType" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class StaffUserType {
  companion object {
    public val type: n0_2 =
        n0_2(
            "StaffUserType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
