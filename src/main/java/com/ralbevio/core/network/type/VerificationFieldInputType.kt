package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values: STRING,DATE
 */
enum class VerificationFieldInputType(val rawValue: String) {
  STRING("STRING"),
  DATE("DATE"),
  /**
   * Returned by [Companion.safeValueOf] for a raw value that matches none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VerificationFieldInputType", listOf(
      "STRING","DATE"))

    /**
     * Excludes UNKNOWN__, matching the names passed to type.
     */
    fun knownValues(): Array<VerificationFieldInputType> = arrayOf(STRING, DATE)

    fun safeValueOf(rawValue: String): VerificationFieldInputType  {
      // Exact, case-sensitive match; unmatched strings yield UNKNOWN__ instead of throwing.
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }
  }
}
