/*
 * Provides a shared descriptor for the CoveredBenefitsScreenParameters object type through its
 * companion, built from that name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CoveredBenefitsScreenParameters {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoveredBenefitsScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
