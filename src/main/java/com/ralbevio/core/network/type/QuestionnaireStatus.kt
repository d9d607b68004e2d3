package com.ralbevio.core.network.type

import l2.b0_2

enum class QuestionnaireStatus(
  val rawValue: String,
) {
  draft("draft"),
  active("active"),
  retired("retired"),
  /**
   * A listed value, separate from the UNKNOWN__ fallback below.
   */
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = b0_2(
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
     * Unmatched strings map to UNKNOWN__, never to unknown.
     */
    fun safeValueOf(rawValue: String): QuestionnaireStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
