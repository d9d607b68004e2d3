/*
 * Exposes an n0_2 value named CareDeliveryHold, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryHold {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryHold",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
