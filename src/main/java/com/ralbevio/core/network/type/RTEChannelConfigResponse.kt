/*
 * Holds only a companion type: one n0_2 built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RTEChannelConfigResponse {
  companion object {
    val type = n0_2(
      "RTEChannelConfigResponse",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
