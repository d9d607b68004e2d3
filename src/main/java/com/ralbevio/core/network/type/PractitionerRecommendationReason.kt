/*
 * Parses practitioner recommendation reasons from raw strings; safeValueOf scans every entry by
 * rawValue and returns UNKNOWN__ when nothing matches, while type and knownValues leave UNKNOWN__
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PractitionerRecommendationReason(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  ADD_SHIFTS_ZERO_SHIFTS("ADD_SHIFTS_ZERO_SHIFTS"),
  ADD_SHIFTS_LOW_AVAILABILITY("ADD_SHIFTS_LOW_AVAILABILITY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PractitionerRecommendationReason",
      listOf(
        "UNSPECIFIED",
        "ADD_SHIFTS_ZERO_SHIFTS",
        "ADD_SHIFTS_LOW_AVAILABILITY",
      )
    )

    fun knownValues(): Array<PractitionerRecommendationReason> = arrayOf(
      UNSPECIFIED,
      ADD_SHIFTS_ZERO_SHIFTS,
      ADD_SHIFTS_LOW_AVAILABILITY,
    )

    /**
     * Example: "ADD_SHIFTS_ZERO_SHIFTS" returns that entry, but "add_shifts_zero_shifts" returns
     * UNKNOWN__ because the comparison is case-sensitive.
     */
    fun safeValueOf(rawValue: String): PractitionerRecommendationReason =
      PractitionerRecommendationReason.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
