/*
 * Exposes one shared ObjectTypeDescriptor for the CustomerAlias type; instances of the class hold
 * no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CustomerAlias {
  companion object {
    /**
     * Built once, with the name set and all three lists empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    name = "CustomerAlias",
    listOf(),
    listOf(),
    listOf()
    )
  }
}
