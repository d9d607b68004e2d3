/*
 * Exposes a companion descriptor naming the VisitLengthDetail object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitLengthDetail {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitLengthDetail",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
