/*
 * Exposes nothing but a companion ObjectTypeDescriptor named ShiftOptimizationInsights, built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ShiftOptimizationInsights {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ShiftOptimizationInsights",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
