/*
 * Exposes a companion descriptor naming the WalmartWellnessPromo object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WalmartWellnessPromo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WalmartWellnessPromo",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
