/*
 * Lists four button kinds, one of them BUTTON_KIND_UNSPECIFIED, and maps raw strings to them. Any
 * string that matches no kind falls back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonKind(
  val rawValue: String,
) {
  BUTTON_KIND_UNSPECIFIED("BUTTON_KIND_UNSPECIFIED"),
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ButtonKind",
      listOf(
        "BUTTON_KIND_UNSPECIFIED",
        "PRIMARY",
        "SECONDARY",
        "TERTIARY",
      )
    )

    fun knownValues(): Array<ButtonKind> = arrayOf(
      BUTTON_KIND_UNSPECIFIED,
      PRIMARY,
      SECONDARY,
      TERTIARY,
    )

    /**
     * For example, "TERTIARY" returns TERTIARY, and "QUATERNARY" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
