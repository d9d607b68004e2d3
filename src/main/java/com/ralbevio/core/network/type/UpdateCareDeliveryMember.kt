/*
 * Holds one shared descriptor named UpdateCareDeliveryMember, built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateCareDeliveryMember {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateCareDeliveryMember",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
