/*
 * Keeps no state; the companion exposes a LocationConfirmation descriptor whose three lists are
 * all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class LocationConfirmation {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          "LocationConfirmation",
          emptyList(),
          emptyList(),
          emptyList(),
        )
  }
}
