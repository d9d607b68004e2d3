/*
 * Exposes a companion descriptor naming the VisitInvoice object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitInvoice {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitInvoice",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
