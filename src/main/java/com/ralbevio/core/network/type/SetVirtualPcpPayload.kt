package com.ralbevio.core.network.type

import l2.u0_2

class SetVirtualPcpPayload {
  companion object {
    /**
     * Built from SetVirtualPcp.type and SetVirtualPcpError.type, so it names exactly those two
     * types.
     */
    val type: u0_2 = u0_2("SetVirtualPcpPayload", SetVirtualPcp.type, SetVirtualPcpError.type)
  }
}
