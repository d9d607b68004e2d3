/*
 * Declares the ProviderTypeOutputScalar custom scalar and maps it to kotlin.Any, so its values
 * carry no specific Kotlin type.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class ProviderTypeOutputScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("ProviderTypeOutputScalar", "kotlin.Any")
  }
}
