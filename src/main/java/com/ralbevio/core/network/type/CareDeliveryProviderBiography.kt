/*
 * Makes the "CareDeliveryProviderBiography" ObjectTypeDescriptor available from the companion
 * object; none of its key, forceUnique or extraFields lists hold entries.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryProviderBiography {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryProviderBiography",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
