/*
 * Provides a static descriptor for the Suggestion GraphQL object type; its field and possible-type
 * lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Suggestion {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "Suggestion",
      allFields = listOf(),
      ownFields = listOf(),
      possibleTypes = listOf()
    )
  }
}
