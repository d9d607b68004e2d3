/*
 * Holds one shared descriptor naming the "Symptom" object type; instances of the class carry no
 * state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class Symptom {
  companion object {
    /**
     * Built once, when the companion object is initialized.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "Symptom",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
