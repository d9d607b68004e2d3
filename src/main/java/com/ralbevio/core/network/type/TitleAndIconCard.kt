/*
 * Holds a companion descriptor naming the TitleAndIconCard object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TitleAndIconCard {
  companion object {
    val type = ObjectTypeDescriptor(
      "TitleAndIconCard",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
