/*
 * Holds only a type descriptor named Questionnaire. It declares no fields and no possible types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Questionnaire {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "Questionnaire",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
