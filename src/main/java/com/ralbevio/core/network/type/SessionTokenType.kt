/*
 * Exposes a shared descriptor named SessionTokenType, built with the companion, with no accessors,
 * includes or assignables.
 */
package com.ralbevio.core.network.type

import api.ObjectTypeDescriptor

class SessionTokenType {

  companion object {

    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        name = "SessionTokenType",
        accessors = emptyList(),
        includes = emptyList(),
        assignables = emptyList()
    )
  }
}
