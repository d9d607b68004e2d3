package com.ralbevio.core.network.type

import l2.b0_2

enum class QuestionnaireResponseStatus(
  val rawValue: String,
) {
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = b0_2(
      "QuestionnaireResponseStatus",
      listOf("IN_PROGRESS", "COMPLETED")
    )

    /**
     * Omits UNKNOWN__, as does the list given to type.
     */
    fun knownValues(): Array<QuestionnaireResponseStatus> = arrayOf(
      IN_PROGRESS,
      COMPLETED,
    )

    /**
     * Exact, case-sensitive match; "completed" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireResponseStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
