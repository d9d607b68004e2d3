/*
 * Exposes a companion descriptor naming the VisitCostLineItem object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitCostLineItem {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitCostLineItem",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
