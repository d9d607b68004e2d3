/*
 * Declares the TimeOfDay custom scalar and maps it to kotlin.String.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class TimeOfDay {
  companion object {
    val type = CustomScalarType("TimeOfDay", "kotlin.String")
  }
}
