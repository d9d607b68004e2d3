/*
 * Exposes one companion-held descriptor for the object type "InputValidationError", built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InputValidationError {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InputValidationError", emptyList(),
        emptyList(), emptyList())
  }
}
