/*
 * Has no fields of its own; the companion holds one descriptor carrying the type name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class VerificationFieldValue {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "VerificationFieldValue",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
