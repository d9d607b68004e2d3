/*
 * Turns raw size strings into SMALL or MEDIUM, with UNKNOWN__ taking any unrecognized string so
 * that lookup never throws.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BadgeSize(
  val rawValue: String
) {
  SMALL("SMALL"),

  MEDIUM("MEDIUM"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "BadgeSize",
      listOf("SMALL", "MEDIUM")
    )

    fun knownValues(): Array<BadgeSize> = arrayOf(
      SMALL,
      MEDIUM)

    /**
     * For example, "LARGE" or an empty string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BadgeSize = BadgeSize.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
