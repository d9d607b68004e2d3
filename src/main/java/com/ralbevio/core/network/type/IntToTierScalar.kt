/*
 * Declares the Apollo custom scalar IntToTierScalar, mapped on the Kotlin side to kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class IntToTierScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("IntToTierScalar",
        "kotlin.Any")
  }
}
