/*
 * Declares the Apollo custom scalar "DateType", which maps to a Kotlin String.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class DateType() {
  companion object {
    public val type: CustomScalarType = CustomScalarType("DateType", "kotlin.String")
  }
}
