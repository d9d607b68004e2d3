/*
 * Holds a companion descriptor for the CoverageType object type, made from that name plus three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CoverageType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoverageType",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
