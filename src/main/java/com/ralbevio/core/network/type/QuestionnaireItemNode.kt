/*
 * Holds only a type descriptor named QuestionnaireItemNode, whose field and possible-type lists
 * are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class QuestionnaireItemNode {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuestionnaireItemNode",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
