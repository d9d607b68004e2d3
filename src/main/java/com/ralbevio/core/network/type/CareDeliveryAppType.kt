/*
 * Maps raw app strings to enum constants and falls back to UNKNOWN__ for anything else; the
 * EnumType and knownValues list only the four real values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Simplified enum for the app.
 */
enum class CareDeliveryAppType(val rawValue: String) {
  iOS("iOS"),
  Android("Android"),
  Browser("Browser"),
  Kindle("Kindle"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareDeliveryAppType",
      listOf(
        iOS.rawValue,
        Android.rawValue,
        Browser.rawValue,
        Kindle.rawValue
      )
    )

    /**
     * The comparison is exact and case-sensitive, so "android" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      iOS,
      Android,
      Browser,
      Kindle
    )
  }
}
