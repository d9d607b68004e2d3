/*
 * Declares the Timestamp custom scalar, mapped to kotlin.Any rather than a date class.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
  companion object {
    val type = CustomScalarType(name = "Timestamp",
        className = "kotlin.Any")

  }
}
