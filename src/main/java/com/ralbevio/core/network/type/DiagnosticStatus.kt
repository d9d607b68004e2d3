/*
 * Maps DiagnosticStatus strings to enum constants; type and knownValues list only the seven real
 * levels, while UNKNOWN__ takes any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DiagnosticStatus(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  NONE("NONE"),
  MINIMAL("MINIMAL"),
  MILD("MILD"),
  MODERATE("MODERATE"),
  MODERATELY_SEVERE("MODERATELY_SEVERE"),
  SEVERE("SEVERE"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("DiagnosticStatus", listOf("UNSPECIFIED", "NONE", "MINIMAL",
    "MILD", "MODERATE", "MODERATELY_SEVERE", "SEVERE"))

    fun knownValues(): Array<DiagnosticStatus> = arrayOf(
        UNSPECIFIED,
      NONE,
      MINIMAL,
      MILD,
      MODERATE,
      MODERATELY_SEVERE,
      SEVERE,
    )

    /**
     * The match is exact and case-sensitive over all constants, so "severe" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DiagnosticStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
