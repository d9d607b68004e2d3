/*
 * Maps each raw string of the ExpertPractitionerStatus schema enum to a Kotlin constant.
 * safeValueOf turns a server string into a constant and falls back to UNKNOWN__ when nothing
 * matches, so new server values do not throw.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExpertPractitionerStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  TERMING("TERMING"),
  TERMED("TERMED"),
  LEAVE_OF_ABSENCE("LEAVE_OF_ABSENCE"),
  PAID_LEAVE("PAID_LEAVE"),
  UNSPECIFIED("UNSPECIFIED"),
  ONBOARDING("ONBOARDING"),
  /**
   * UNKNOWN__ appears in neither the type list nor knownValues, since it only marks unmatched
   * input.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ExpertPractitionerStatus",
        listOf("ACTIVE", "TERMING", "TERMED", "LEAVE_OF_ABSENCE", "PAID_LEAVE", "UNSPECIFIED",
        "ONBOARDING"))

    fun knownValues(): Array<ExpertPractitionerStatus> = arrayOf(
        ACTIVE,
        TERMING,
        TERMED,
        LEAVE_OF_ABSENCE,
        PAID_LEAVE,
        UNSPECIFIED,
        ONBOARDING,
    )

    /**
     * Matching is exact and case-sensitive, so "active" yields UNKNOWN__, and so does the literal
     * string "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): ExpertPractitionerStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
