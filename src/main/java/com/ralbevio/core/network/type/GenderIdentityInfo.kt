package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

/**
 * Describes the GenderIdentityInfo GraphQL object type by name only, with no fields, interfaces or
 * possible types.
 */
class GenderIdentityInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "GenderIdentityInfo",
      fields = emptyList(),
      implementedInterfaces = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
