package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values: STRING,DATE
 */
enum class VerificationFieldType(val rawValue: String) {
  STRING("STRING"),
  DATE("DATE"),
  /**
   * Returned by [Companion.safeValueOf] for a raw value that matches none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VerificationFieldType", listOf(
      "STRING","DATE"))

    /**
     * Excludes UNKNOWN__, as does the list given to type.
     */
    fun knownValues(): Array<VerificationFieldType> = arrayOf(STRING, DATE)

    fun safeValueOf(rawValue: String): VerificationFieldType  {
      // Unmatched or differently cased strings return UNKNOWN__ rather than throwing.
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }
  }
}
