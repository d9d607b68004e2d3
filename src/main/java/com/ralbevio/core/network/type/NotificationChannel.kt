/*
 * Maps raw channel strings to constants, and both the schema type and knownValues list the five
 * real channels while omitting the UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationChannel(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  EMAIL("EMAIL"),
  SMS("SMS"),
  WEB_PUSH("WEB_PUSH"),
  MOBILE_PUSH("MOBILE_PUSH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("NotificationChannel", listOf("UNSPECIFIED", "EMAIL", "SMS", "WEB_PUSH", "MOBILE_PUSH"))

    fun knownValues(): Array<NotificationChannel> = arrayOf(UNSPECIFIED, EMAIL, SMS, WEB_PUSH, MOBILE_PUSH)

    /**
     * Matches rawValue exactly and case-sensitively, so an unrecognized string such as "FAX"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): NotificationChannel = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
