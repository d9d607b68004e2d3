/*
 * Exposes a single companion descriptor for the CoverageSummary object type, built from its name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CoverageSummary {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoverageSummary",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
