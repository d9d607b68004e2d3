/*
 * Declares the custom scalar LatitudeScalar for Apollo and records kotlin.Any as the Kotlin type
 * it maps to.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 1)
class LatitudeScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("LatitudeScalar", "kotlin.Any")
  }
}
