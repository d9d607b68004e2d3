/*
 * The companion exposes one type value, built from the name "InboundFaxQueryConnection" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InboundFaxQueryConnection {
  companion object {
    val type: n0_2 = n0_2(
      "InboundFaxQueryConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
}
}
