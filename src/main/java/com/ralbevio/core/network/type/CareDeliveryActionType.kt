/*
 * Holds one companion-level type descriptor for CareDeliveryActionType, created from its name and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryActionType {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CareDeliveryActionType",
      emptyList(),
      emptyList(),
      emptyList(),
    )
    }
}
