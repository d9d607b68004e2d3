/*
 * Keeps one ObjectTypeDescriptor named "CareDeliveryProvider" on the companion, reached through
 * the class name, with key, forceUnique and extraFields empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryProvider {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryProvider",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
