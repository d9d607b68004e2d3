/*
 * Exposes one shared descriptor named SessionToken; its accessor, include and assignable lists are
 * all empty.
 */
package com.ralbevio.core.network.type

import api.ObjectTypeDescriptor

class SessionToken {

  companion object {

    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        name = "SessionToken",
        accessors = emptyList(),
        includes = emptyList(),
        assignables = emptyList()
    )
  }
}
