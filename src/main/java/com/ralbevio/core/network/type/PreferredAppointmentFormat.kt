/*
 * Maps appointment format strings to enum constants, with UNKNOWN__ catching any string that
 * matches no constant, while the companion's type and knownValues list only the four real formats.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The PreferredAppointmentFormat is the user's current preference for
 * appointment format.
 */
enum class PreferredAppointmentFormat(val rawValue: String) {
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  IN_PERSON(rawValue = "IN_PERSON"),
  VIRTUAL(rawValue = "VIRTUAL"),
  NO_PREFERENCE(rawValue = "NO_PREFERENCE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "PreferredAppointmentFormat", values = listOf("UNSPECIFIED", "IN_PERSON", "VIRTUAL", "NO_PREFERENCE"))

    fun knownValues(): Array<PreferredAppointmentFormat> = arrayOf(UNSPECIFIED,
        IN_PERSON,
        VIRTUAL,
        NO_PREFERENCE)

    /**
     * The match is exact and case-sensitive, so "virtual" and "HYBRID" both yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreferredAppointmentFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
