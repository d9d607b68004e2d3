/*
 * Holds a companion descriptor naming the Transcript object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Transcript {
  companion object {
    val type = ObjectTypeDescriptor(
      "Transcript",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
