/*
 * Maps Milestone schema enum strings to Kotlin constants, falling back to UNKNOWN__ for strings it
 * does not know.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class Milestone(val rawValue: String) {
  MILESTONE_UNSPECIFIED("MILESTONE_UNSPECIFIED"),
  REVIEW("REVIEW"),
  DELIVER("DELIVER"),
  FOLLOW_UP("FOLLOW_UP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Milestone",
      listOf("MILESTONE_UNSPECIFIED", "REVIEW", "DELIVER", "FOLLOW_UP"),
    )

    fun knownValues(): Array<Milestone> = arrayOf(
        MILESTONE_UNSPECIFIED,
        REVIEW,
        DELIVER,
        FOLLOW_UP,
        )

    /**
     * Compares raw strings exactly: "DELIVER" yields DELIVER, while any unlisted string yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Milestone = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
