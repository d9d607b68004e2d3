/*
 * Exposes a companion descriptor naming the VisitNoshowNote object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitNoshowNote {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitNoshowNote",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
