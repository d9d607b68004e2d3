/*
 * Maps raw StartFrom strings to enum constants, returning UNKNOWN__ for any string that no
 * constant matches exactly.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class StartFrom(val rawValue: String) {
  SIGNUP("SIGNUP"),
  ADD_DEPENDENT("ADD_DEPENDENT"),
  UPDATE_COVERAGE("UPDATE_COVERAGE"),
  SILENT_ENROLLMENT_CLIENT("SILENT_ENROLLMENT_CLIENT"),
  CARE_FLOW("CARE_FLOW"),
  ACTION_CENTER("ACTION_CENTER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists six names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "StartFrom",
      listOf("SIGNUP", "ADD_DEPENDENT", "UPDATE_COVERAGE", "SILENT_ENROLLMENT_CLIENT", "CARE_FLOW", "ACTION_CENTER")
    )

    /**
     * Excludes UNKNOWN__; keep in step with the list passed to EnumType above.
     */
    fun knownValues(): Array<StartFrom> =
      arrayOf(SIGNUP, ADD_DEPENDENT, UPDATE_COVERAGE, SILENT_ENROLLMENT_CLIENT, CARE_FLOW, ACTION_CENTER)

    /**
     * Matching is exact and case-sensitive over all seven constants: "CARE_FLOW" gives CARE_FLOW,
     * while "care_flow" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StartFrom = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
