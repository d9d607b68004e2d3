/*
 * Declares the Time custom scalar and maps it to the Kotlin type kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Time {
  companion object {
    val type = CustomScalarType("Time", "kotlin.Any")
  }
}
