/*
 * Publishes the "CareDeliveryPreCallQuestionnaire" ObjectTypeDescriptor as a companion value,
 * built with empty key, forceUnique and extraFields lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CareDeliveryPreCallQuestionnaire {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
            name = "CareDeliveryPreCallQuestionnaire",
            key = listOf(),
            forceUnique = listOf(),
            extraFields = listOf(),
        )
  }
}
