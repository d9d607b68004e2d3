/*
 * Exposes the GraphQL interface type Interaction, built once, as a companion value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class Interaction {
  companion object {
    val type = InterfaceType.Builder(name = "Interaction").build()
  }
}
