/*
 * Maps the lowerCamel raw strings of the LassoStatus schema enum to constants whose names match
 * them, with UNKNOWN__ as the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class LassoStatus(
  val rawValue: String,
) {
  enabled("enabled"),
  disabled("disabled"),
  eligibilityLost("eligibilityLost"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three real values are listed; UNKNOWN__ is not one of them.
     */
    val type: EnumType = EnumType(
      "LassoStatus", listOf(
        "enabled",
        "disabled",
        "eligibilityLost"
      )
    )

    fun knownValues(): Array<LassoStatus> = arrayOf(
      enabled,
      disabled,
      eligibilityLost
    )

    /**
     * The match is case-sensitive, so "eligibilityLost" gives eligibilityLost, while "ENABLED"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LassoStatus = LassoStatus.values().firstOrNull{
          it.rawValue == rawValue } ?: LassoStatus.UNKNOWN__
  }
}
