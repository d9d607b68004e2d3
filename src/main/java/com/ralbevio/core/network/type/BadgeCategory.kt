/*
 * Maps raw badge category strings to enum constants, with UNKNOWN__ catching any string outside
 * the four values listed in both the EnumType and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BadgeCategory(
  val rawValue: String
) {
  HOME("HOME"),

  MESSAGES("MESSAGES"),

  ME("ME"),

  ACTIVITY("ACTIVITY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "BadgeCategory",
      listOf("HOME", "MESSAGES", "ME", "ACTIVITY")
    )

    fun knownValues(): Array<BadgeCategory> = arrayOf(
      HOME,
      MESSAGES,
      ME,
      ACTIVITY)

    /**
     * Exact, case-sensitive scan over values(), so "home" or "INBOX" yields UNKNOWN__, and
     * "UNKNOWN__" itself also maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BadgeCategory = BadgeCategory.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
