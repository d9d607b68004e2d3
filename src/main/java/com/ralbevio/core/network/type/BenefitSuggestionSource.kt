/*
 * Maps raw strings to BenefitSuggestionSource entries, and any unrecognised string falls back to
 * UNKNOWN__. Both the EnumType and knownValues list only the other three entries, so a new entry
 * must be added to both.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BenefitSuggestionSource(
  val rawValue: String,
) {
  ONBOARDING("ONBOARDING"),
  VISIT("VISIT"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BenefitSuggestionSource",
      listOf(
        "ONBOARDING",
        "VISIT",
        "UNSPECIFIED"
      )
    )

    /**
     * Case-sensitive linear search: "VISIT" gives VISIT, "visit" gives UNKNOWN__, and "UNKNOWN__"
     * itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BenefitSuggestionSource = BenefitSuggestionSource.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all values except [UNKNOWN__].
     */
    fun knownValues(): Array<BenefitSuggestionSource> = arrayOf(
      ONBOARDING,
      VISIT,
      UNSPECIFIED,
    )
  }
}
