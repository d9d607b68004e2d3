/*
 * Publishes a static type descriptor named CareDeliveryAddress whose three list arguments are all
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryAddress {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CareDeliveryAddress",
      emptyList(),
      emptyList(),
      emptyList(),
    )
    }
}
