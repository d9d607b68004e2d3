/*
 * Declares the GraphQL custom scalar UuidV4, which Kotlin code handles as kotlin.String.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class UuidV4 {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "UuidV4",
      "kotlin.String"
    )
  }
}
