/*
 * Declares only a companion descriptor for the ShiftHours type, carrying three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ShiftHours {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ShiftHours",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
