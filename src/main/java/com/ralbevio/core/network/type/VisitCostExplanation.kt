/*
 * Exposes a companion descriptor naming the VisitCostExplanation object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitCostExplanation {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitCostExplanation",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
