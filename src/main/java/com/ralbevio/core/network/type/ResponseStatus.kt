/*
 * Exposes an ObjectType named ResponseStatus, built with three empty lists.
 */
package com.ralbevio.core.network.type

import api.ObjectType

class ResponseStatus {
  companion object {
    val type: ObjectType = ObjectType(
      "ResponseStatus",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
