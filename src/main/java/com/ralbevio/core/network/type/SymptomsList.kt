/*
 * Holds one shared descriptor naming the "SymptomsList" object type; the class has no instance
 * members.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class SymptomsList {
  companion object {
    /**
     * Reading SymptomsList.type returns the same instance every time.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SymptomsList",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
