/*
 * Declares the AnyScalar custom scalar, whose values are typed as kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class AnyScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "AnyScalar",
      "kotlin.Any"
    )
  }
}
