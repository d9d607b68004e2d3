/*
 * Maps raw strings to frequency constants and falls back to UNKNOWN__, which is left out of type
 * and knownValues().
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RecurrenceFrequency(val rawValue: String) {
  FREQUENCY_UNSPECIFIED("FREQUENCY_UNSPECIFIED"),
  WEEKLY("WEEKLY"),
  MONTHLY("MONTHLY"),
  YEARLY("YEARLY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RecurrenceFrequency", listOf("FREQUENCY_UNSPECIFIED", "WEEKLY",
        "MONTHLY", "YEARLY"))

    fun knownValues(): Array<RecurrenceFrequency> = arrayOf(FREQUENCY_UNSPECIFIED, WEEKLY, MONTHLY,
        YEARLY)

    /**
     * Matching is exact and case-sensitive, so "weekly" or "DAILY" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RecurrenceFrequency = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
