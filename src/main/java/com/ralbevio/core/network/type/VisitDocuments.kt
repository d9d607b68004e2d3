/*
 * Exposes a companion descriptor naming the VisitDocuments object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitDocuments {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitDocuments",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
