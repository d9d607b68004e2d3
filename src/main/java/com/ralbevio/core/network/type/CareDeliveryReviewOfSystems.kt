/*
 * Publishes one ObjectTypeDescriptor named "CareDeliveryReviewOfSystems" on the companion object,
 * passing empty lists for key, forceUnique and extraFields.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryReviewOfSystems {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryReviewOfSystems",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
