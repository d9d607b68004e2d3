/*
 * Converts AssessmentName strings such as gad_7 to enum constants, falling back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AssessmentName(val rawValue: String) {
  gad_7("gad_7"),
  phq_9("phq_9"),
  phq_2("phq_2"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =  EnumType("AssessmentName", listOf(
      "gad_7", "phq_9",
      "phq_2"
    ))

    fun knownValues(): Array<AssessmentName> = enumValues<AssessmentName>().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Each call scans all constants in order, and the first equal rawValue wins; "GAD_7" finds
     * none and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssessmentName = AssessmentName.values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
