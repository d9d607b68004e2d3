/*
 * Exposes one shared ObjectTypeDescriptor for the CustomerDefinedField type; instances of the
 * class hold no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CustomerDefinedField {
  companion object {
    /**
     * Created once when the companion object is initialized, with all three lists empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    name = "CustomerDefinedField",
    listOf(),
    listOf(),
    listOf()
    )
  }
}
