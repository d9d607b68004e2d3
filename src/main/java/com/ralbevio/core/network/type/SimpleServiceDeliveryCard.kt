package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds one shared value built from the name "SimpleServiceDeliveryCard" and three empty lists.
 */
class SimpleServiceDeliveryCard {
  companion object {
    val type: n0_2 = n0_2(
        "SimpleServiceDeliveryCard",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
