/*
 * Registers ReviewOfSystems as a custom GraphQL scalar mapped to kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class ReviewOfSystems {
  companion object {
    val type: CustomScalarType = CustomScalarType("ReviewOfSystems",
        "kotlin.Any")
  }
}
