/*
 * Declares SetVirtualPcpError's schema type, the error member of SetVirtualPcpPayload, listing
 * UserError's type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SetVirtualPcpError {
  companion object {
    // third argument: implemented interfaces
    val type: n0_2 = n0_2(
        "SetVirtualPcpError",
        emptyList(),
        listOf(UserError.type),
        emptyList()
    )
  }
}
