package com.ralbevio.core.network.type

import l2.b0_2

enum class HomeRecommendationTagStyle(val rawValue: String) {
  NEUTRAL("NEUTRAL"),

  BRAND("BRAND"),

  SUCCESS("SUCCESS"),

  WARNING("WARNING"),

  DANGER("DANGER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A new style must be added to the enum, this list and knownValues().
     */
    val type: b0_2 = b0_2(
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
     * Unrecognised raw values map to UNKNOWN__, so parsing never throws here.
     */
    fun safeValueOf(rawValue: String) : HomeRecommendationTagStyle {
      for (v in HomeRecommendationTagStyle.entries) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
