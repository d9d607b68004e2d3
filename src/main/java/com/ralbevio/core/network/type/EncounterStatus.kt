/*
 * Maps raw encounter status strings to enum constants. Any string that does not match becomes
 * UNKNOWN__ instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EncounterStatus(val rawValue: String) {
  PLANNED("PLANNED"),
  IN_PROGRESS("IN_PROGRESS"),
  FINISHED("FINISHED"),
  CANCELLED("CANCELLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The EnumType lists only the four known names, so UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          "EncounterStatus",
          listOf(
            "PLANNED",
            "IN_PROGRESS",
            "FINISHED",
            "CANCELLED"
          )
        )

    fun knownValues(): Array<EncounterStatus> = arrayOf(
       PLANNED,
       IN_PROGRESS,
       FINISHED,
       CANCELLED
    )

    /**
     * The match is exact and case-sensitive, so "planned" gives UNKNOWN__. values() includes
     * UNKNOWN__, so "UNKNOWN__" maps to itself.
     */
    fun safeValueOf(rawValue: String): EncounterStatus = values()
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
