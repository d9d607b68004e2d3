/*
 * Supplies a named type descriptor for CreateCustomerPayload; the name and three empty lists are
 * its whole definition.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CreateCustomerPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateCustomerPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
