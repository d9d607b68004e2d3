/*
 * Declares the SetVirtualPcpPayload union, whose result is either SetVirtualPcp or
 * SetVirtualPcpError.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class SetVirtualPcpPayload {
  companion object {
    val type: UnionType = UnionType("SetVirtualPcpPayload", SetVirtualPcp.type, SetVirtualPcpError.type)
  }
}
