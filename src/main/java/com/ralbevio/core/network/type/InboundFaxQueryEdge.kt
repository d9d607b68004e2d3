/*
 * The companion exposes one type value, built from the name "InboundFaxQueryEdge" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InboundFaxQueryEdge {
  companion object {
    val type: n0_2 = n0_2(
      "InboundFaxQueryEdge",
      emptyList(),
      emptyList(),
      emptyList()
    )
}
}
