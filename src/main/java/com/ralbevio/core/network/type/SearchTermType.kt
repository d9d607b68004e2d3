/*
 * Converts search term kinds between raw strings and enum constants, with UNKNOWN__ left out of
 * the four known names in type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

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
    val type: EnumType = EnumType(
      "SearchTermType",
      listOf("UNSPECIFIED", "CONDITION", "SPECIALTY", "PROCEDURE")
    )

    fun knownValues(): Array<SearchTermType> = arrayOf(
      UNSPECIFIED,
      CONDITION,
      SPECIALTY,
      PROCEDURE
    )

    /**
     * An exact, case-sensitive lookup, so "condition" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchTermType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
