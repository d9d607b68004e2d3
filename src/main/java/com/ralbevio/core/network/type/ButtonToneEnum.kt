/*
 * Maps the GraphQL ButtonToneEnum strings BRAND and DANGER to Kotlin constants, falling back to
 * UNKNOWN__ for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonToneEnum(val rawValue: String) {
  BRAND("BRAND"),
  DANGER("DANGER"),
  /**
   * Fallback returned by [safeValueOf] for unrecognized raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The value list names only BRAND and DANGER; UNKNOWN__ is left out here, as it is from
     * knownValues.
     */
    val type: EnumType = EnumType(
          name = "ButtonToneEnum",
          values = listOf("BRAND", "DANGER")
        )

    fun knownValues() : Array<ButtonToneEnum> = arrayOf(
        BRAND,
        DANGER
    )

    fun safeValueOf(rawValue: String): ButtonToneEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
