/*
 * Declares the NetworkUidScalar custom scalar, whose values are represented in Kotlin as
 * kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class NetworkUidScalar() {
  companion object {
    val type: CustomScalarType = CustomScalarType("NetworkUidScalar", "kotlin.Any")
  }
}
