/*
 * Exposes one shared n0_2 named TriggerScheduleSyncResponse, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TriggerScheduleSyncResponse {
  companion object {
    val type: n0_2 =
        n0_2(
      "TriggerScheduleSyncResponse",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
