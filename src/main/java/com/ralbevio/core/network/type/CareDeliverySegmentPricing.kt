/*
 * Keeps the "CareDeliverySegmentPricing" ObjectTypeDescriptor on the companion object, built once,
 * with empty key, forceUnique and extraFields lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliverySegmentPricing {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliverySegmentPricing",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
