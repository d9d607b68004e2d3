/*
 * Declares the Apollo custom scalar "Datetime", which maps to kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Kotlin name Datetime1 differs from its schema name "Datetime" and from the separate
 * "DateTime" scalar.
 */
class Datetime1() {
  companion object {
    public val type: CustomScalarType = CustomScalarType("Datetime", "kotlin.Any")
  }
}
