/*
 * Publishes a descriptor for the Mutation object type, with all three lists left empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Mutation {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "Mutation",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
