/*
 * Maps raw PHQDiagnosticStatus strings to severity constants. safeValueOf falls back to UNKNOWN__
 * for any string with no match. type and knownValues both hold the seven schema values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PHQDiagnosticStatus(val rawValue: String) {
  NONE("NONE"),
  MINIMAL("MINIMAL"),
  MILD("MILD"),
  MODERATE("MODERATE"),
  MODERATELY_SEVERE("MODERATELY_SEVERE"),
  SEVERE("SEVERE"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__")
  /**
   * UNKNOWN__ is left out of type and knownValues; it is only the fallback that safeValueOf
   * returns.
   */
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PHQDiagnosticStatus",
      values = listOf("NONE", "MINIMAL", "MILD", "MODERATE", "MODERATELY_SEVERE", "SEVERE", "UNKNOWN")
    )

    fun knownValues(): Array<PHQDiagnosticStatus> = arrayOf(
      NONE,
      MINIMAL,
      MILD,
      MODERATE,
      MODERATELY_SEVERE,
      SEVERE,
      UNKNOWN,
    )

    /**
     * The search goes through values() in declaration order and needs an exact match: "SEVERE"
     * gives SEVERE, but "Severe" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PHQDiagnosticStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
