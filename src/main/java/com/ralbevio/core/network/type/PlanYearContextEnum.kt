/*
 * Mirrors the GraphQL enum PlanYearContextEnum. The EnumType and knownValues hold its two known
 * values, and UNKNOWN__ stands for any other raw string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PlanYearContextEnum(val rawValue: String) {
  CURRENT_YEAR("CURRENT_YEAR"),
  NEXT_YEAR("NEXT_YEAR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PlanYearContextEnum",
      listOf(
        CURRENT_YEAR.rawValue,
        NEXT_YEAR.rawValue
      )
    )

    fun knownValues(): Array<PlanYearContextEnum> = arrayOf(
      CURRENT_YEAR,
      NEXT_YEAR
    )

    /**
     * Never throws on unmatched input: "NEXT_YEAR" gives NEXT_YEAR, and "next_year" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlanYearContextEnum = values().find { pyce -> pyce.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
