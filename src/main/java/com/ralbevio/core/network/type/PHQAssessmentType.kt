/*
 * Maps raw PHQAssessmentType strings to constants through safeValueOf, with UNKNOWN__ as the
 * fallback when nothing matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PHQAssessmentType(
  val rawValue: String,
) {
  PHQ2("PHQ2"),
  PHQ9("PHQ9"),
  /**
   * UNKNOWN is a real schema value and is listed in type; it is not the same as the UNKNOWN__
   * fallback.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PHQAssessmentType",
      values = listOf("PHQ2", "PHQ9", "UNKNOWN")
    )

    fun knownValues(): Array<PHQAssessmentType> = arrayOf(
      PHQ2,
      PHQ9,
      UNKNOWN,
    )

    /**
     * For example, "PHQ9" gives PHQ9, while "phq9" or "PHQ-9" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PHQAssessmentType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
