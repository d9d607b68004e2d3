/*
 * Exposes an n0_2 value named CareDeliveryFollowUpRequest, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareDeliveryFollowUpRequest {
  companion object {
    val type: n0_2 = n0_2(
      "CareDeliveryFollowUpRequest",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
