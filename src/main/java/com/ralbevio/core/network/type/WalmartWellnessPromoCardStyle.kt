package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * INFO and NEUTRAL must also appear in the EnumType list and knownValues; UNKNOWN__ stays out of
 * both.
 */
enum class WalmartWellnessPromoCardStyle(val rawValue: String) {
  INFO("INFO"),
  NEUTRAL("NEUTRAL"),
  /**
   * Default sentinel for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "WalmartWellnessPromoCardStyle",
      listOf(
        "INFO",
             "NEUTRAL"
      ))

    /**
     * Returns an array of known enum values.
     */
    fun knownValues(): Array<WalmartWellnessPromoCardStyle> = arrayOf(
          INFO,
          NEUTRAL
        )

    /**
     * Safely returns a valid `WalmartWellnessPromoCardStyle` instance.  If the raw value does not
     * match a known value then UNKNOWN__ is returned.
     */
    fun safeValueOf(rawValue: String): WalmartWellnessPromoCardStyle =
        values().firstOrNull {
      // The comparison is case-sensitive, so "info" falls back to UNKNOWN__.
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
