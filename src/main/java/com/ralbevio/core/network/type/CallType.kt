/*
 * Maps call-type strings to CallType constants and returns UNKNOWN__ for any string that matches
 * none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CallType(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  DOCTOR_CALL("DOCTOR_CALL"),
  PSYCHOLOGIST_APPOINTMENT("PSYCHOLOGIST_APPOINTMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Like knownValues, this value list leaves out UNKNOWN__, which serves only as the fallback.
     */
    public val type: EnumType = EnumType(
      name = "CallType",
      values = listOf("UNSPECIFIED", "DOCTOR_CALL", "PSYCHOLOGIST_APPOINTMENT"),
    )

    public fun knownValues(): Array<CallType> = arrayOf(
      UNSPECIFIED,
      DOCTOR_CALL,
      PSYCHOLOGIST_APPOINTMENT,
    )

    /**
     * The match is exact and case-sensitive, so "DOCTOR_CALL" gives DOCTOR_CALL but "doctor_call"
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CallType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
