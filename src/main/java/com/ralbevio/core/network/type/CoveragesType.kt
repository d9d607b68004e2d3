/*
 * Holds a companion descriptor for the CoveragesType object type, made from that name plus three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CoveragesType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoveragesType",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
