/*
 * Exposes one shared ObjectTypeDescriptor named "CareDeliveryPharmacy" through the companion, with
 * empty key, forceUnique and extraFields lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryPharmacy {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryPharmacy",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
