package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

/**
 * Holds only a type descriptor named QuestionInput. It declares no fields and no possible types.
 */
class QuestionInput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuestionInput",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
