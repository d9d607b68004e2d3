package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The PreferredAppointmentContactMethod is the user's current preference for
 * contact method for appointments.
 */
enum class PreferredAppointmentContactMethod(val rawValue: String) {
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  PHONE(rawValue = "PHONE"),
  MESSAGING(rawValue = "MESSAGING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out; only the three server values are listed.
     */
    val type: EnumType = EnumType(name = "PreferredAppointmentContactMethod", values = listOf("UNSPECIFIED", "PHONE", "MESSAGING"))

    fun knownValues(): Array<PreferredAppointmentContactMethod> = arrayOf(UNSPECIFIED,
        PHONE,
        MESSAGING)

    /**
     * An unmatched raw value maps to UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): PreferredAppointmentContactMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
