/*
 * Holds only a type descriptor named QuestionnaireItem. It declares no fields and no possible
 * types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class QuestionnaireItem {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuestionnaireItem",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
