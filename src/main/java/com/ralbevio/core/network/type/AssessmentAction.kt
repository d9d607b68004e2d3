/*
 * Maps raw AssessmentAction strings to enum constants, and any string not listed falls back to
 * UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AssessmentAction(val rawValue: String) {
  self_harm_warning("self_harm_warning"),
  assessments_complete("assessments_complete"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the two real values are listed here; UNKNOWN__ is left out.
     */
    val type: EnumType =  EnumType("AssessmentAction", listOf(
      "self_harm_warning", "assessments_complete"
    ))

    fun knownValues(): Array<AssessmentAction> = enumValues<AssessmentAction>().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "SELF_HARM_WARNING" matches nothing and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssessmentAction = AssessmentAction.values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
