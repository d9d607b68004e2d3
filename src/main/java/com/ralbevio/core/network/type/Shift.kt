/*
 * Holds only a companion descriptor naming the Shift type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Shift {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "Shift",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
