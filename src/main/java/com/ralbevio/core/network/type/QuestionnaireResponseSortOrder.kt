/*
 * Maps sort-direction strings to constants; UNKNOWN__ is the fallback and is left out of both type
 * and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class QuestionnaireResponseSortOrder(
  val rawValue: String,
) {
  desc("desc"),
  asc("asc"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "QuestionnaireResponseSortOrder",
      listOf("desc", "asc")
    )

    fun knownValues(): Array<QuestionnaireResponseSortOrder> = arrayOf(
      desc,
      asc,
    )

    /**
     * Matching is exact and case-sensitive: "asc" gives asc, but "ASC" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireResponseSortOrder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
