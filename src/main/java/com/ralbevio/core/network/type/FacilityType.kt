/*
 * Describes the GraphQL object type FacilityType, listing ProviderInterface among the interfaces
 * it implements.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FacilityType {
  companion object {
    val type = ObjectType.Builder(
            name = "FacilityType"
    ).interfaces(listOf(ProviderInterface.type)).build()
  }
}
