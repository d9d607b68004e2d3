/*
 * Maps questionnaire item kinds, whose raw strings are lowercase, to constants; any other string
 * becomes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IntakeQuestionnaireItemType(val rawValue: String) {
  display("display"),
  question("question"),
  special("special"),
  group("group"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<IntakeQuestionnaireItemType> {
      return arrayOf(
        display,
        question,
        special,
        group,
      )
    }

    /**
     * Matching is case-sensitive, so "Display" finds no constant and yields UNKNOWN__, while
     * "display" yields display.
     */
    fun safeValueOf(rawValue: String): IntakeQuestionnaireItemType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType = EnumType(
      "IntakeQuestionnaireItemType",
      listOf(
        "display",
        "question",
        "special",
        "group",
      )
    )
  }
}
