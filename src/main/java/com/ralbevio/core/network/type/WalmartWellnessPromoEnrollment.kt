/*
 * Exposes a companion descriptor naming the WalmartWellnessPromoEnrollment object type, built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WalmartWellnessPromoEnrollment {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WalmartWellnessPromoEnrollment",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
