/*
 * Turns referral delivery status strings into enum constants. The schema list and knownValues name
 * the same five statuses, and UNKNOWN__ stands for any string outside them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalReferralDeliveryStatus(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),

  ACTIVE("ACTIVE"),

  ACCEPTED("ACCEPTED"),

  DECLINED("DECLINED"),

  COMPLETED("COMPLETED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ExternalReferralDeliveryStatus", listOf("UNSPECIFIED", "ACTIVE", "ACCEPTED", "DECLINED", "COMPLETED"))

    fun knownValues(): Array<ExternalReferralDeliveryStatus> = arrayOf(UNSPECIFIED, ACTIVE, ACCEPTED, DECLINED, COMPLETED)

    /**
     * Returns the first constant whose rawValue equals the input exactly. "CANCELLED" matches none
     * and returns UNKNOWN__, so callers never see an exception here.
     */
    fun safeValueOf(rawValue: String): ExternalReferralDeliveryStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
