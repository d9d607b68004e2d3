/*
 * Holds a TieredNetworkType type built by n0_2 with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TieredNetworkType {
  companion object {
    val type = n0_2("TieredNetworkType", emptyList(),
        emptyList(), emptyList())
  }
}
