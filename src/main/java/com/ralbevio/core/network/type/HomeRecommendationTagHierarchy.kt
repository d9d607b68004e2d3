/*
 * Maps the raw strings PRIMARY and SECONDARY to constants, with UNKNOWN__ as the fallback for
 * unmatched input; both the type list and knownValues leave UNKNOWN__ out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HomeRecommendationTagHierarchy(val rawValue: String) {
  PRIMARY("PRIMARY"),

  SECONDARY("SECONDARY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HomeRecommendationTagHierarchy",
      listOf("PRIMARY",
          "SECONDARY")
    )

    fun knownValues(): Array<HomeRecommendationTagHierarchy> = arrayOf(
      PRIMARY,
      SECONDARY
    )

    /**
     * Matching is case-sensitive, so "primary" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : HomeRecommendationTagHierarchy {
      for (v in HomeRecommendationTagHierarchy.entries) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
