/*
 * Holds only a descriptor named Query whose field and possible-type lists are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Query {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "Query",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
