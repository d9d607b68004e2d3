/*
 * Exposes one companion-held descriptor for the object type "InfoNote", built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InfoNote {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InfoNote", emptyList(), emptyList(),
        emptyList())
  }
}
