/*
 * Exposes a ProviderTag ObjectType descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ProviderTag {
  companion object {
    val type: ObjectType = ObjectType(
      "ProviderTag",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
