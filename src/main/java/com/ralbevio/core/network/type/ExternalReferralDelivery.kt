/*
 * Exposes a companion descriptor named ExternalReferralDelivery, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalReferralDelivery {
  companion object {
    val type = ObjectTypeDescriptor("ExternalReferralDelivery", emptyList(), emptyList(), emptyList())
  }
}
