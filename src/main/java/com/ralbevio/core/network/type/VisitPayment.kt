/*
 * Exposes a companion descriptor naming the VisitPayment object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitPayment {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitPayment",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
