/*
 * Provides one static descriptor for CareDeliveryCallSegment; apart from its name, all three lists
 * passed are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryCallSegment {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CareDeliveryCallSegment",
      emptyList(),
      emptyList(),
      emptyList(),
    )
    }
}
