/*
 * Holds eight states in a different order from the status enum and has no WAITLIST, so
 * safeValueOf("WAITLIST") here yields UNKNOWN__. Matching is by exact rawValue, and knownValues
 * and the descriptor both exclude the fallback constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AppointmentStatusInput(
  val rawValue: String,
) {
  PROPOSED("PROPOSED"),
  PENDING("PENDING"),
  BOOKED("BOOKED"),
  ARRIVED("ARRIVED"),
  FULFILLED("FULFILLED"),
  CANCELLED("CANCELLED"),
  NOSHOW("NOSHOW"),
  ENTERED_IN_ERROR("ENTERED_IN_ERROR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppointmentStatusInput",
      listOf(
        "PROPOSED",
        "PENDING",
        "BOOKED",
        "ARRIVED",
        "FULFILLED",
        "CANCELLED",
        "NOSHOW",
        "ENTERED_IN_ERROR",
      )
    )

    /**
     * arrayOf builds a new array on each call, so changing the result does not affect later calls.
     */
    fun knownValues(): Array<AppointmentStatusInput> {
      return arrayOf(
        PROPOSED,
        PENDING,
        BOOKED,
        ARRIVED,
        FULFILLED,
        CANCELLED,
        NOSHOW,
        ENTERED_IN_ERROR,
      )
    }

    fun safeValueOf(rawValue: String): AppointmentStatusInput {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
