/*
 * Maps the GraphQL custom scalar Hash to the Kotlin class name given second.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Hash {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Hash",
      "com.ralbevio.core.network.graphql.adapters.ClaimsAddress",
    )
  }
}
