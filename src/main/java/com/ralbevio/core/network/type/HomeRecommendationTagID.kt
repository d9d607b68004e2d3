/*
 * Maps the single raw string WAIT_TIME_TAG to its constant and any other string to UNKNOWN__,
 * which the type list and knownValues leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HomeRecommendationTagID(val rawValue: String) {
  WAIT_TIME_TAG("WAIT_TIME_TAG"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HomeRecommendationTagID",
      listOf("WAIT_TIME_TAG")
    )

    fun knownValues(): Array<HomeRecommendationTagID> = arrayOf(
      WAIT_TIME_TAG
    )

    fun safeValueOf(rawValue: String) : HomeRecommendationTagID {
      // The scan also covers UNKNOWN__, so the literal "UNKNOWN__" matches it directly.
      for (v in HomeRecommendationTagID.entries) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
