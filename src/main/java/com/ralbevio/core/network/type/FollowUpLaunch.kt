/*
 * Describes the FollowUpLaunch GraphQL object type by its name alone; fields, interfaces and
 * possible types are empty.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class FollowUpLaunch {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "FollowUpLaunch",
      fields = emptyList(),
      implementedInterfaces = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
