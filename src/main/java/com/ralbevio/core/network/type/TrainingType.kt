/*
 * Holds a companion descriptor naming the TrainingType object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TrainingType {
  companion object {
    val type = ObjectTypeDescriptor(
      "TrainingType",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
