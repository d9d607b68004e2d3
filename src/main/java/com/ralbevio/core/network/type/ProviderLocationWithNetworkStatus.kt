/*
 * Holds one shared companion value, built once from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ProviderLocationWithNetworkStatus {
  companion object {
    val type: n0_2 =
        n0_2("ProviderLocationWithNetworkStatus", emptyList(), emptyList(), emptyList())
  }
}
