/*
 * Exposes an n0_2 value named CareDeliveryFocusArea, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryFocusArea {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryFocusArea",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
