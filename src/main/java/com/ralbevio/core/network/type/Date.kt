/*
 * Declares the Apollo custom scalar "Date", which maps to a Kotlin String.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Date() {
  companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.String")
  }
}
