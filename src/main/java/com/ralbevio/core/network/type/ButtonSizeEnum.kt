/*
 * Maps the raw strings SMALL and MEDIUM to button sizes. knownValues and the type list leave out
 * UNKNOWN__, which safeValueOf returns for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonSizeEnum(
  val rawValue: String,
) {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ButtonSizeEnum",
      listOf(
        "SMALL",
        "MEDIUM",
      )
    )

    fun knownValues(): Array<ButtonSizeEnum> = arrayOf(
      SMALL,
      MEDIUM,
    )

    /**
     * Matching is exact, so "LARGE" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
