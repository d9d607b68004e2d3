/*
 * Declares no instance members; the companion's single descriptor names the type and passes three
 * empty lists, created once with the companion.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class VerificationFieldsScreenParameters {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "VerificationFieldsScreenParameters",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
