package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enumerates days of the week.
 */
public enum class DayOfWeek(
  public val rawValue: String
) {
  /**
   * The unspecified day-of-week.
   */
  DAY_OF_WEEK_UNSPECIFIED("DAY_OF_WEEK_UNSPECIFIED"),
  /**
   * The day-of-week of Monday.
   */
  MONDAY("MONDAY"),
  /**
   * The day-of-week of Tuesday.
   */
  TUESDAY("TUESDAY"),
  /**
   * The day-of-week of Wednesday.
   */
  WEDNESDAY("WEDNESDAY"),
  /**
   * The day-of-week of Thursday.
   */
  THURSDAY("THURSDAY"),
  /**
   * The day-of-week of Friday.
   */
  FRIDAY("FRIDAY"),
  /**
   * The day-of-week of Saturday.
   */
  SATURDAY("SATURDAY"),
  /**
   * The day-of-week of Sunday.
   */
  SUNDAY("SUNDAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Includes DAY_OF_WEEK_UNSPECIFIED but not UNKNOWN__; keep it in step with knownValues().
     */
    public val type: EnumType = EnumType("DayOfWeek", listOf("DAY_OF_WEEK_UNSPECIFIED", "MONDAY", "TUESDAY",
        "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"))

    /**
     * DAY_OF_WEEK_UNSPECIFIED counts as known here; only UNKNOWN__ is left out.
     */
    public fun knownValues(): Array<DayOfWeek> = arrayOf(
      DAY_OF_WEEK_UNSPECIFIED,
      MONDAY,
      TUESDAY,
      WEDNESDAY,
      THURSDAY,
      FRIDAY,
      SATURDAY,
      SUNDAY
    )

    /**
     * Matching is exact and case-sensitive; any unmatched string gives UNKNOWN__ instead of
     * throwing. DAY_OF_WEEK_UNSPECIFIED is a real value, not that fallback.
     */
    public fun safeValueOf(rawValue: String): DayOfWeek = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
