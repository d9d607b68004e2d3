/*
 * Exposes a companion descriptor naming the VisitDocument object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitDocument {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitDocument",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
