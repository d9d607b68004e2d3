/*
 * Converts charge-reason strings into enum constants, using UNKNOWN__ for any string not declared
 * here.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ServicePaymentChargeReason(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  COST_SHARE("COST_SHARE"),
  LATE_CANCELLATION("LATE_CANCELLATION"),
  MISSED_VISIT("MISSED_VISIT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the four declared reasons are registered, so UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("ServicePaymentChargeReason", listOf("UNSPECIFIED", "COST_SHARE","LATE_CANCELLATION","MISSED_VISIT"))

    /**
     * The match is exact, so "MISSED_VISIT" gives MISSED_VISIT while "NO_SHOW" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServicePaymentChargeReason = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = entries.toTypedArray().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
