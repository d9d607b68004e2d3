/*
 * Converts payment-status strings into enum constants, with UNKNOWN__ taking any unmatched string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ServicePaymentStatus(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  SETTLED("SETTLED"),
  FAILED("FAILED"),
  VOIDED("VOIDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ServicePaymentStatus", listOf("UNSPECIFIED", "SETTLED","FAILED","VOIDED"))

    /**
     * An exact match is required, so "settled" in lower case yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServicePaymentStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns every constant except UNKNOWN__, here UNSPECIFIED, SETTLED, FAILED and VOIDED, in
     * declaration order.
     */
    fun knownValues() = entries.toTypedArray().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
