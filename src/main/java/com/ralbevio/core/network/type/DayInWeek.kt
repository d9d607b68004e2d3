/*
 * Maps GraphQL DayInWeek strings to Kotlin constants. safeValueOf matches rawValue exactly and is
 * case-sensitive, so unmatched input such as "monday" falls back to UNKNOWN__ instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class DayInWeek(
  public val rawValue: String
) {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema list and knownValues both leave out UNKNOWN__, which exists only as the fallback.
     */
    public val type: EnumType = EnumType("DayInWeek", listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY",
        "FRIDAY", "SATURDAY", "SUNDAY"))

    public fun knownValues(): Array<DayInWeek> = arrayOf(
      MONDAY,
      TUESDAY,
      WEDNESDAY,
      THURSDAY,
      FRIDAY,
      SATURDAY,
      SUNDAY
    )

    public fun safeValueOf(rawValue: String): DayInWeek = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
