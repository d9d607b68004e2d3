/*
 * Exposes a companion descriptor naming the WaitTime object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WaitTime {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WaitTime",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
