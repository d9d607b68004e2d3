package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Different types of checkups.
 */
enum class CheckupType(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Routine exam with a PCP
   */
  ROUTINE_PCP("ROUTINE_PCP"),
  /**
   * OBGYN exam
   */
  OB_GYN("OB_GYN"),
  /**
   * Other type of appointment
   */
  OTHER("OTHER"),
  /**
   * Routine skin exam
   */
  ROUTINE_SKIN("ROUTINE_SKIN"),
  /**
   * Returned by [Companion.safeValueOf] for raw values that match no known constant.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists every constant except UNKNOWN__, the same set knownValues() returns.
     */
    val type: EnumType = EnumType(
      "CheckupType",
      listOf("UNSPECIFIED", "ROUTINE_PCP", "OB_GYN", "OTHER", "ROUTINE_SKIN")
    )

    fun knownValues(): Array<CheckupType> = CheckupType.values().filter { it != UNKNOWN__ }.toTypedArray()
    /**
     * Exact, case-sensitive match on rawValue; unmatched strings map to UNKNOWN__ instead of
     * throwing like valueOf.
     */
    fun safeValueOf(rawValue: String): CheckupType = CheckupType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
