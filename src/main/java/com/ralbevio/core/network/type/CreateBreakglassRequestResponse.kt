/*
 * The companion exposes a single value named after this class, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateBreakglassRequestResponse {
  companion object {
    val type: n0_2 = n0_2("CreateBreakglassRequestResponse",
        listOf(),
        listOf(),
        listOf())
  }
}
