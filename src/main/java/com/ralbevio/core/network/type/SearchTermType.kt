package com.ralbevio.core.network.type

import l2.b0_2

/**
 * Values:
 * UNSPECIFIED
 * CONDITION
 * SPECIALTY
 * PROCEDURE
 */
enum class SearchTermType(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  CONDITION("CONDITION"),
  SPECIALTY("SPECIALTY"),
  PROCEDURE("PROCEDURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
      "SearchTermType",
      listOf("UNSPECIFIED", "CONDITION", "SPECIALTY", "PROCEDURE")
    )

    /**
     * Holds the four named values; UNKNOWN__ is excluded, as in type.
     */
    fun knownValues(): Array<SearchTermType> = arrayOf(
      UNSPECIFIED,
      CONDITION,
      SPECIALTY,
      PROCEDURE
    )

    /**
     * Exact match only, so "condition" gives UNKNOWN__, not CONDITION.
     */
    fun safeValueOf(rawValue: String): SearchTermType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
