/*
 * Exposes an n0_2 value named CareDeliveryMember, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryMember {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryMember",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
