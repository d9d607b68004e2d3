/*
 * Declares SetVirtualPcp's schema type, one member of the SetVirtualPcpPayload union.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SetVirtualPcp {
  companion object {
    val type: n0_2 = n0_2(
        "SetVirtualPcp",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
