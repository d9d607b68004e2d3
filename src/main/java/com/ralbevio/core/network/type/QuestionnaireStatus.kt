/*
 * Maps questionnaire status strings to constants; unknown is a listed value in type and
 * knownValues, distinct from the UNKNOWN__ fallback they omit.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class QuestionnaireStatus(
  val rawValue: String,
) {
  draft("draft"),
  active("active"),
  retired("retired"),
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "QuestionnaireStatus",
      listOf("draft", "active", "retired", "unknown")
    )

    fun knownValues(): Array<QuestionnaireStatus> = arrayOf(
      draft,
      active,
      retired,
      unknown,
    )

    /**
     * "unknown" gives unknown, while an unlisted string such as "archived" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
