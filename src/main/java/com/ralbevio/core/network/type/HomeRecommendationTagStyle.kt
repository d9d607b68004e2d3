/*
 * Maps five raw style strings to constants and returns UNKNOWN__ for anything unmatched; the type
 * list and knownValues hold the same five names in the same order, and both leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HomeRecommendationTagStyle(val rawValue: String) {
  NEUTRAL("NEUTRAL"),

  BRAND("BRAND"),

  SUCCESS("SUCCESS"),

  WARNING("WARNING"),

  DANGER("DANGER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HomeRecommendationTagStyle",
      listOf("NEUTRAL",
          "BRAND",
          "SUCCESS",
          "WARNING",
          "DANGER")
    )

    fun knownValues(): Array<HomeRecommendationTagStyle> = arrayOf(
      NEUTRAL,
      BRAND,
      SUCCESS,
      WARNING,
      DANGER
    )

    /**
     * Matching is exact, so "brand" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : HomeRecommendationTagStyle {
      for (v in HomeRecommendationTagStyle.entries) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
