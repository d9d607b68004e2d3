/*
 * Turns raw dismissal-reason strings into enum constants, falling back to UNKNOWN__ on no match;
 * the companion's EnumType and knownValues cover only the four real values and leave UNKNOWN__
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ReasonForDismissal(
  val rawValue: String,
) {
  ALREADY_COMPLETED("ALREADY_COMPLETED"),
  NOT_INTERESTED("NOT_INTERESTED"),
  NOT_RELEVANT("NOT_RELEVANT"),
  OTHER("OTHER"),

  /**
   * Returned by [safeValueOf] when the raw value matches none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReasonForDismissal", listOf("ALREADY_COMPLETED", "NOT_INTERESTED",
        "NOT_RELEVANT", "OTHER"))

    fun knownValues(): Array<ReasonForDismissal> = arrayOf(
      ALREADY_COMPLETED,
      NOT_INTERESTED,
      NOT_RELEVANT,
      OTHER,
    )

    /**
     * Compares exactly and case-sensitively, so "OTHER" gives OTHER but "other" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReasonForDismissal = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
