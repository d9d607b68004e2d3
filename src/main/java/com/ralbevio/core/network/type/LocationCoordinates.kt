/*
 * Holds no instance data; its single companion value describes LocationCoordinates with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class LocationCoordinates {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          "LocationCoordinates",
          emptyList(),
          emptyList(),
          emptyList(),
        )
  }
}
