/*
 * Exposes a companion descriptor for ExternalReferralDeliveryStatusHistory whose three list
 * arguments are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalReferralDeliveryStatusHistory {
  companion object {
    val type = ObjectTypeDescriptor("ExternalReferralDeliveryStatusHistory", emptyList(), emptyList(), emptyList())
  }
}
