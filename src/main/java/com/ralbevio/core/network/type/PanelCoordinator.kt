/*
 * Exposes a single companion n0_2 built from "PanelCoordinator" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PanelCoordinator {
  companion object {
    val type: n0_2 =
        n0_2(
            "PanelCoordinator",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
