/*
 * Maps scheduling-preference raw strings to enum constants, keeping UNKNOWN__ as the fallback for
 * any string outside the four declared values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SchedulingPreference(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  MEMBER_SCHEDULES("MEMBER_SCHEDULES"),
  WE_SCHEDULE_ANY_TIME("WE_SCHEDULE_ANY_TIME"),
  WE_SCHEDULE_SPECIFIC_TIMES("WE_SCHEDULE_SPECIFIC_TIMES"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The four names here must match the rawValue of every constant except UNKNOWN__, which is
     * never declared.
     */
    val type: EnumType = EnumType(
        "SchedulingPreference",
        listOf(
            "UNSPECIFIED",
            "MEMBER_SCHEDULES",
            "WE_SCHEDULE_ANY_TIME",
            "WE_SCHEDULE_SPECIFIC_TIMES"
        )
    )

    /**
     * Returns a new array on each call, holding the four real constants in declaration order and
     * leaving out UNKNOWN__.
     */
    fun knownValues(): Array<SchedulingPreference> = arrayOf(
  UNSPECIFIED,
  MEMBER_SCHEDULES,
  WE_SCHEDULE_ANY_TIME,
  WE_SCHEDULE_SPECIFIC_TIMES
    )

    /**
     * Because values() includes UNKNOWN__, passing the literal "UNKNOWN__" returns that constant;
     * an empty string falls through to it as well.
     */
    fun safeValueOf(rawValue: String): SchedulingPreference {
      // Raw values this client does not know map to UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
