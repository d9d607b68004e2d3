/*
 * Exposes the "CareDeliveryProviderSlot" ObjectTypeDescriptor through the companion; the class
 * holds no instance state and the descriptor's lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryProviderSlot {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryProviderSlot",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
