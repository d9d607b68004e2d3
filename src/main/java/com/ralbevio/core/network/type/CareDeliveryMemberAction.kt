/*
 * Exposes an n0_2 value named CareDeliveryMemberAction, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryMemberAction {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryMemberAction",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
