/*
 * Declares the AnyHash custom scalar, mapped to kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class AnyHash {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "AnyHash",
      "kotlin.Any"
    )
  }
}
