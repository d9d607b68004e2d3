/*
 * Turns raw answer strings into enum constants, and any string outside the four listed values
 * becomes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ConciergeReferralIntakeAnswer(
  val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  YES("YES"),
  NO("NO"),
  NOT_APPLICABLE("NOT_APPLICABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ConciergeReferralIntakeAnswer",
      listOf("UNSPECIFIED", "YES", "NO", "NOT_APPLICABLE")
    )

    fun knownValues(): Array<ConciergeReferralIntakeAnswer> = arrayOf(
        UNSPECIFIED,
        YES,
        NO,
        NOT_APPLICABLE
    )

    /**
     * Matching is exact and case-sensitive, so "yes" gives UNKNOWN__ while "YES" gives YES.
     */
    fun safeValueOf(rawValue: String): ConciergeReferralIntakeAnswer =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
