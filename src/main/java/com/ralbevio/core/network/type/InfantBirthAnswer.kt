/*
 * Parses raw infant birth answers into FULL_TERM, PREMATURE or UNSURE, with UNKNOWN__ catching
 * every other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InfantBirthAnswer(val rawValue: String) {
  FULL_TERM("FULL_TERM"),
  PREMATURE("PREMATURE"),
  UNSURE("UNSURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "InfantBirthAnswer",
      listOf(
        "FULL_TERM",
        "PREMATURE",
        "UNSURE"
      )
    )

    fun knownValues(): Array<InfantBirthAnswer> = arrayOf(
      FULL_TERM,
      PREMATURE,
      UNSURE
    )

    /**
     * The first exact rawValue match wins, so "premature" in lower case maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InfantBirthAnswer = values()
      .firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
