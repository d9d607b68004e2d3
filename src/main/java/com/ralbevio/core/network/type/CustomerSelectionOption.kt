/*
 * Exposes one shared ObjectTypeDescriptor for the CustomerSelectionOption type; instances of the
 * class hold no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CustomerSelectionOption {
  companion object {
    /**
     * Built once, with the name set and all three lists empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    name = "CustomerSelectionOption",
    listOf(),
    listOf(),
    listOf()
    )
  }
}
