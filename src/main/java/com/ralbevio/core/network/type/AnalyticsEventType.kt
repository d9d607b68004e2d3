/*
 * Converts analytics event type strings from the network into enum constants, falling back to
 * UNKNOWN__ for anything unrecognised.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsEventType(
  val rawValue: String,
) {
  CLICK("CLICK"),
  IMPRESSION("IMPRESSION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AnalyticsEventType",
      listOf(
        "CLICK",
        "IMPRESSION"
      )
    )

    fun knownValues(): Array<AnalyticsEventType> = arrayOf(
      CLICK,
      IMPRESSION
    )

    /**
     * The match is exact and case-sensitive, so "click" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsEventType = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
