/*
 * Holds a single ObjectTypeDescriptor named "CareDeliveryPhoneNumber" in the companion object; its
 * key, forceUnique and extraFields lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryPhoneNumber {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryPhoneNumber",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
