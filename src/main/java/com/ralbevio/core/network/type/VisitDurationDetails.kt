/*
 * Exposes a companion descriptor naming the VisitDurationDetails object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VisitDurationDetails {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VisitDurationDetails",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
