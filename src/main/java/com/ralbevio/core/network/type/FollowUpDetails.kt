/*
 * Describes the FollowUpDetails GraphQL object type by name only, with no fields, interfaces or
 * possible types.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class FollowUpDetails {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "FollowUpDetails",
      fields = emptyList(),
      implementedInterfaces = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
