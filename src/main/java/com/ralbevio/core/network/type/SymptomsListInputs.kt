/*
 * Unlike SymptomsInput, a data class of Optional fields, this holds only a shared descriptor
 * naming "SymptomsListInputs" as an object type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class SymptomsListInputs {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SymptomsListInputs",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
