/*
 * Maps the GraphQL custom scalar HashedScalar to kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class HashedScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("HashedScalar", "kotlin.Any")
  }
}
