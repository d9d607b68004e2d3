/*
 * Maps raw TimelineVisitType strings to enum constants. UNKNOWN is a real schema value, while
 * UNKNOWN__ is only the fallback and is left out of type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TimelineVisitType(val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  THERAPY("THERAPY"),
  URGENT_CARE("URGENT_CARE"),
  VIRTUAL_PRIMARY_CARE("VIRTUAL_PRIMARY_CARE"),
  PSYCHIATRY("PSYCHIATRY"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type = EnumType(
      name = "TimelineVisitType",
      values = listOf("UNKNOWN", "THERAPY", "URGENT_CARE", "VIRTUAL_PRIMARY_CARE", "PSYCHIATRY")
    )

    fun knownValues(): Array<TimelineVisitType> = arrayOf(
      UNKNOWN, THERAPY, URGENT_CARE, VIRTUAL_PRIMARY_CARE, PSYCHIATRY)
    /**
     * The search is an exact, case-sensitive match on rawValue, so "PSYCHIATRY" gives PSYCHIATRY
     * but "psychiatry" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TimelineVisitType {
      val enumValue = values().firstOrNull { it.rawValue == rawValue }
      return enumValue ?: UNKNOWN__
    }
  }
}
