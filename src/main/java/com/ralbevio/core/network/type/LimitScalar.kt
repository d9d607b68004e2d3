/*
 * Declares the Apollo custom scalar LimitScalar, whose values map to the Kotlin type kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class LimitScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("LimitScalar", "kotlin.Any")
  }
}
