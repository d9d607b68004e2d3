/*
 * Holds one shared descriptor named UpdateCallStateError, built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateCallStateError {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateCallStateError",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
