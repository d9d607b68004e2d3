/*
 * Holds one shared descriptor named Document with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Document {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("Document", emptyList(),
        emptyList(), emptyList())
  }
}
