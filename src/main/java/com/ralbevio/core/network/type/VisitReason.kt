/*
 * Exposes a companion descriptor naming the VisitReason object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitReason {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitReason",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
