/*
 * Holds only a type descriptor named QuestionnaireItemPopulateOptions. It lists no custom scalar
 * fields, composite fields or possible types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class QuestionnaireItemPopulateOptions {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuestionnaireItemPopulateOptions",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
