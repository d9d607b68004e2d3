/*
 * Maps response status strings to constants, falling back to UNKNOWN__, which both type and
 * knownValues omit.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class QuestionnaireResponseStatus(
  val rawValue: String,
) {
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "QuestionnaireResponseStatus",
      listOf("IN_PROGRESS", "COMPLETED")
    )

    fun knownValues(): Array<QuestionnaireResponseStatus> = arrayOf(
      IN_PROGRESS,
      COMPLETED,
    )

    /**
     * Searches every constant, so "UNKNOWN__" itself also matches, while an unlisted string such
     * as "DONE" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireResponseStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
