/*
 * Describes the GraphQL object type Facility, which implements the Provider interface.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class Facility {
  companion object {
    val type = ObjectType.Builder(
            name = "Facility"
    ).interfaces(listOf(Provider.type)).build()
  }
}
