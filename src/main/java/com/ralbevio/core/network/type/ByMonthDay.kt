/*
 * Exposes a descriptor for the GraphQL object type ByMonthDay, built from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ByMonthDay {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ByMonthDay",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
