/*
 * Holds only a type descriptor named QuactlMetadata, with all its field and possible-type lists
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class QuactlMetadata {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuactlMetadata",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
