/*
 * Exposes one shared descriptor for the DocumentsQueryEdge object type, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class DocumentsQueryEdge {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "DocumentsQueryEdge",
      listOf(
      ),
      listOf(
      ),
      listOf(
      )
    )
  }
}
