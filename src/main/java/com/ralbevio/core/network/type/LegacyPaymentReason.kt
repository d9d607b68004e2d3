/*
 * Maps the raw strings of the LegacyPaymentReason schema enum to constants. UNSPECIFIED is a real
 * value in its own right, apart from the UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class LegacyPaymentReason(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  COPAY("COPAY"),
  LATE_CANCELLATION("LATE_CANCELLATION"),
  MISSED_VISIT("MISSED_VISIT"),
  REFUND("REFUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the five real reasons, UNSPECIFIED included, and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "LegacyPaymentReason", listOf(
        "UNSPECIFIED",
        "COPAY",
        "LATE_CANCELLATION",
        "MISSED_VISIT",
        "REFUND"
      )
    )

    /**
     * Returns a new array in declaration order each time it is called.
     */
    fun knownValues(): Array<LegacyPaymentReason> = arrayOf(
      UNSPECIFIED,
      COPAY,
      LATE_CANCELLATION,
      MISSED_VISIT,
      REFUND
    )

    /**
     * An exact match wins, so "REFUND" gives REFUND. Any other string, such as "refund" or "",
     * gives UNKNOWN__ rather than UNSPECIFIED.
     */
    fun safeValueOf(rawValue: String): LegacyPaymentReason = LegacyPaymentReason.values().firstOrNull{
          it.rawValue == rawValue } ?: LegacyPaymentReason.UNKNOWN__
  }
}
