/*
 * Maps appointment booking-method strings to enum constants, falling back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Indicates how an appointment was booked.
 */
enum class AppointmentSchedulingMethod(
  val rawValue: String,
) {
  /**
   * The constants are lowercase to match the schema strings exactly, since safeValueOf compares
   * rawValue case-sensitively.
   */
  online("online"),
  phone("phone"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppointmentSchedulingMethod",
      listOf(
        "online",
        "phone"
      )
    )

    fun knownValues(): Array<AppointmentSchedulingMethod> = arrayOf(
      online,
      phone
    )

    /**
     * So "PHONE" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppointmentSchedulingMethod = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
