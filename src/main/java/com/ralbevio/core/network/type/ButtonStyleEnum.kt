/*
 * Maps the GraphQL ButtonStyleEnum strings to Kotlin constants, with UNKNOWN__ as a catch-all for
 * any string not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonStyleEnum(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  /**
   * Fallback returned by [safeValueOf] for unrecognized raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ButtonStyleEnum",
          values = listOf("PRIMARY", "SECONDARY", "TERTIARY")
        )

    fun knownValues() : Array<ButtonStyleEnum> = arrayOf(
        PRIMARY,
        SECONDARY,
        TERTIARY
    )

    /**
     * Scans every entry, UNKNOWN__ included, comparing rawValue exactly and case-sensitively, so
     * "primary" or "NEW_STYLE" return UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ButtonStyleEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
