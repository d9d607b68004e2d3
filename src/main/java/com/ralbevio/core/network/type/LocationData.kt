/*
 * Instances hold nothing; the companion names LocationData and passes three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class LocationData {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          "LocationData",
          emptyList(),
          emptyList(),
          emptyList(),
        )
  }
}
