/*
 * Turns referral priority strings into enum constants. UNSPECIFIED is a real schema value, while
 * UNKNOWN__ is the fallback for any unlisted string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalReferralDeliveryReferralPriority(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),

  URGENT("URGENT"),

  ROUTINE("ROUTINE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ExternalReferralDeliveryReferralPriority", listOf("UNSPECIFIED", "URGENT", "ROUTINE"))

    fun knownValues(): Array<ExternalReferralDeliveryReferralPriority> = arrayOf(UNSPECIFIED, URGENT, ROUTINE)

    /**
     * Matches only exact spellings, so "urgent" or an empty string returns UNKNOWN__ rather than
     * failing.
     */
    fun safeValueOf(rawValue: String): ExternalReferralDeliveryReferralPriority = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
