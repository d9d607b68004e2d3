/*
 * Defines the AssessmentCategory enum and its EnumType of four values, with lookups that keep
 * UNKNOWN__ apart from the known constants.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AssessmentCategory(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  PHQ9("PHQ9"),
  PHQ2("PHQ2"),
  GAD7("GAD7"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =  EnumType("AssessmentCategory", listOf(
      "UNSPECIFIED", "PHQ9", "PHQ2", "GAD7"
    ))

    /**
     * Returns all four listed constants, UNSPECIFIED included, because only UNKNOWN__ is filtered
     * out.
     */
    fun knownValues(): Array<AssessmentCategory> = enumValues<AssessmentCategory>().filter { it != UNKNOWN__
        }.toTypedArray()

    /**
     * A blank string or "phq9" returns UNKNOWN__, not UNSPECIFIED.
     */
    fun safeValueOf(rawValue: String): AssessmentCategory = AssessmentCategory.values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
