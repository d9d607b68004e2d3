/*
 * Describes the FormSubmission GraphQL object type by name only; it lists no fields, interfaces or
 * possible types.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class FormSubmission {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "FormSubmission",
      fields = emptyList(),
      implementedInterfaces = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
