package com.ralbevio.core.network.type

import l2.b0_2

enum class QuestionnaireResponseSortOrder(
  val rawValue: String,
) {
  desc("desc"),
  asc("asc"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = b0_2(
      "QuestionnaireResponseSortOrder",
      listOf("desc", "asc")
    )

    /**
     * Omits UNKNOWN__, as does the list given to type.
     */
    fun knownValues(): Array<QuestionnaireResponseSortOrder> = arrayOf(
      desc,
      asc,
    )

    /**
     * Lookup is exact and case-sensitive: "DESC" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireResponseSortOrder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
