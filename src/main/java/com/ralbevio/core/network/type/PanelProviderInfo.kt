/*
 * Holds one shared companion type value named "PanelProviderInfo", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PanelProviderInfo {
    companion object {
      val type: n0_2 = n0_2(
          "PanelProviderInfo",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
