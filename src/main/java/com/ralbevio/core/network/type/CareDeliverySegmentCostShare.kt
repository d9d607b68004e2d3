/*
 * Provides the "CareDeliverySegmentCostShare" ObjectTypeDescriptor from the companion; the class
 * has no instance members, and key, forceUnique and extraFields are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliverySegmentCostShare {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliverySegmentCostShare",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
