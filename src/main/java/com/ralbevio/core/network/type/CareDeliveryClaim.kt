/*
 * Exposes a companion type descriptor named CareDeliveryClaim, constructed with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryClaim {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CareDeliveryClaim",
      emptyList(),
      emptyList(),
      emptyList(),
    )
    }
}
