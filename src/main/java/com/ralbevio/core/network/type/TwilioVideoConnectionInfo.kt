/*
 * Exposes one shared n0_2 named TwilioVideoConnectionInfo, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TwilioVideoConnectionInfo {
  companion object {
    val type: n0_2 =
        n0_2(
      "TwilioVideoConnectionInfo",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
