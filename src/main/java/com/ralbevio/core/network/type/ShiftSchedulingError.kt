/*
 * Carries just a companion ObjectTypeDescriptor named ShiftSchedulingError, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ShiftSchedulingError {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ShiftSchedulingError",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
