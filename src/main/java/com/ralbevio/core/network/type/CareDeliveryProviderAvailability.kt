/*
 * Declares the "CareDeliveryProviderAvailability" ObjectTypeDescriptor as a companion property,
 * created once with empty key, forceUnique and extraFields lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryProviderAvailability {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryProviderAvailability",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
