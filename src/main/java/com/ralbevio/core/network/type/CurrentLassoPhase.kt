package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The current lasso phase
 */
enum class CurrentLassoPhase(val rawValue: String) {
  /**
   * M4 phase
   */
  M4("M4"),

  /**
   * M5 phase
   */
  M5("M5"),

  Default("Default"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "CurrentLassoPhase",
        listOf("M4", "M5", "Default")
    )

    /**
     * Unmatched raw values fall back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CurrentLassoPhase = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out, matching the three raw values listed in type.
     */
    fun knownValues(): Array<CurrentLassoPhase> = arrayOf(M4, M5, Default)
  }
}
