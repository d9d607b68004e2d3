/*
 * Maps the GraphQL ButtonTypeEnum strings to Kotlin constants, where CARD_BUTTON is the only known
 * value and UNKNOWN__ catches the rest.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonTypeEnum(val rawValue: String) {
  CARD_BUTTON("CARD_BUTTON"),
  /**
   * Fallback returned by [safeValueOf] for unrecognized raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ButtonTypeEnum",
          values = listOf("CARD_BUTTON")
        )

    fun knownValues() : Array<ButtonTypeEnum> = arrayOf(
        CARD_BUTTON
    )

    /**
     * Exact, case-sensitive rawValue match, so "CARD_BUTTON" gives CARD_BUTTON while "card_button"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ButtonTypeEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
