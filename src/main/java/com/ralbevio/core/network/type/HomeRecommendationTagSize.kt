/*
 * Maps the raw strings SMALL and MEDIUM to constants, with UNKNOWN__ as the fallback; a new size
 * must be added to both the type list and knownValues to count as known.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HomeRecommendationTagSize(val rawValue: String) {
  SMALL("SMALL"),

  MEDIUM("MEDIUM"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HomeRecommendationTagSize",
      listOf("SMALL",
          "MEDIUM")
    )

    fun knownValues(): Array<HomeRecommendationTagSize> = arrayOf(
      SMALL,
      MEDIUM
    )

    fun safeValueOf(rawValue: String) : HomeRecommendationTagSize {
      for (v in HomeRecommendationTagSize.entries) {
        if (v.rawValue == rawValue) return v
      }
      // For example, "LARGE" ends up here.
      return UNKNOWN__
    }
  }
}
