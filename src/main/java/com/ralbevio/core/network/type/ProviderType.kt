/*
 * Exposes a ProviderType ObjectType descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ProviderType {
  companion object {
    val type: ObjectType = ObjectType(
      "ProviderType",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
