package com.ralbevio.core.network.type

import l2.u0_2

class ServiceDeliveryCard {
  companion object {
    /**
     * Built from the type values of exactly the two card classes named here; adding another card
     * class means listing it here as well.
     */
    val type: u0_2 = u0_2("ServiceDeliveryCard",
        SimpleServiceDeliveryCard.type, SimpleServiceDeliveryCardWithTimeSubtitle.type)
  }
}
