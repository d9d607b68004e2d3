/*
 * Gives the CoverageSummaryItem object type one shared descriptor in its companion, constructed
 * from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

/**
 * Summary information about a single coverage
 **/
@StabilityInferred(parameters = 1)
class CoverageSummaryItem {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoverageSummaryItem",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
