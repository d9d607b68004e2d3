/*
 * Maps raw strings to BenefitSuggestionStatus entries, and any unmatched string falls back to
 * UNKNOWN__. The EnumType and knownValues both leave UNKNOWN__ out and must be kept in step when
 * entries change.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BenefitSuggestionStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  ACCEPTED("ACCEPTED"),
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BenefitSuggestionStatus",
      listOf(
        "ACTIVE",
        "ACCEPTED",
        "REJECTED"
      )
    )

    /**
     * Exact match on rawValue: "ACCEPTED" gives ACCEPTED, while "Accepted" or any new status the
     * server adds gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BenefitSuggestionStatus = BenefitSuggestionStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all values except [UNKNOWN__].
     */
    fun knownValues(): Array<BenefitSuggestionStatus> = arrayOf(
      ACTIVE,
      ACCEPTED,
      REJECTED,
    )
  }
}
