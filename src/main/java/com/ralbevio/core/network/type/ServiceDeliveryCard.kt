/*
 * Declares the ServiceDeliveryCard union, whose members are the two simple service delivery card
 * types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ServiceDeliveryCard {
  companion object {
    val type: UnionType = UnionType("ServiceDeliveryCard",
        SimpleServiceDeliveryCard.type, SimpleServiceDeliveryCardWithTimeSubtitle.type)
  }
}
