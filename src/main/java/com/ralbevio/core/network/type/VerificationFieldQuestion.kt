/*
 * Carries no instance state; its companion exposes only a descriptor named after the type, built
 * with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class VerificationFieldQuestion {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "VerificationFieldQuestion",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
