/*
 * Converts appointment-state strings to constants through rawValue, which equals each constant's
 * name. The type descriptor and knownValues list the same nine states in declaration order and
 * both omit UNKNOWN__. A new state must therefore be added to the constants, the descriptor and
 * knownValues together.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The state of an appointment
 */
enum class AppointmentStatus(
  val rawValue: String,
) {
  BOOKED("BOOKED"),
  ARRIVED("ARRIVED"),
  FULFILLED("FULFILLED"),
  CANCELLED("CANCELLED"),
  NOSHOW("NOSHOW"),
  WAITLIST("WAITLIST"),
  PROPOSED("PROPOSED"),
  PENDING("PENDING"),
  ENTERED_IN_ERROR("ENTERED_IN_ERROR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppointmentStatus",
      listOf(
        "BOOKED",
        "ARRIVED",
        "FULFILLED",
        "CANCELLED",
        "NOSHOW",
        "WAITLIST",
        "PROPOSED",
        "PENDING",
        "ENTERED_IN_ERROR",
      )
    )

    fun knownValues(): Array<AppointmentStatus> {
      return arrayOf(
        BOOKED,
        ARRIVED,
        FULFILLED,
        CANCELLED,
        NOSHOW,
        WAITLIST,
        PROPOSED,
        PENDING,
        ENTERED_IN_ERROR,
      )
    }

    /**
     * Searches values() in order, so the exact string "UNKNOWN__" returns UNKNOWN__ by a real
     * match, while lower-case "booked" also ends at UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppointmentStatus {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
