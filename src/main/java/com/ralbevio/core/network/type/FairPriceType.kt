/*
 * Describes the GraphQL object type FairPriceType, which declares no interfaces.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FairPriceType {
  companion object {
    val type = ObjectType.Builder(
            name = "FairPriceType"
    ).build()
  }
}
