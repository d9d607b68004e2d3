/*
 * Holds only a type descriptor named QuestionnaireItemEnableWhen, whose field and possible-type
 * lists are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class QuestionnaireItemEnableWhen {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "QuestionnaireItemEnableWhen",
      customScalarFields = emptyList(),
      compositeFields = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
