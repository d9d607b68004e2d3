/*
 * Has no fields, only a companion descriptor named Location with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Location {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          "Location",
          emptyList(),
          emptyList(),
          emptyList(),
        )
  }
}
