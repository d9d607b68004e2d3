/*
 * Exposes an n0_2 value named CareDeliveryLabOrder, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryLabOrder {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryLabOrder",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
