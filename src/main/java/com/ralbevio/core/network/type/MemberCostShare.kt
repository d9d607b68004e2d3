/*
 * Exposes one shared n0_2 value named "MemberCostShare" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MemberCostShare {
  companion object {
    val type: n0_2 = n0_2(
      "MemberCostShare",
      emptyList(), emptyList(), emptyList()
    )
  }
}
