/*
 * Describes the GraphQL object type FacilityResult, declared as implementing the ProviderResult
 * interface.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FacilityResult {
  companion object {
    val type = ObjectType.Builder(
            name = "FacilityResult"
    ).interfaces(listOf(ProviderResult.type)).build()
  }
}
