/*
 * Converts raw hierarchy strings to enum constants; the EnumType and knownValues list only PRIMARY
 * and SECONDARY, leaving out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BadgeHierarchy(
  val rawValue: String
) {
  PRIMARY("PRIMARY"),

  SECONDARY("SECONDARY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "BadgeHierarchy",
      listOf("PRIMARY", "SECONDARY")
    )

    fun knownValues(): Array<BadgeHierarchy> = arrayOf(
      PRIMARY,
      SECONDARY)

    /**
     * Exact, case-sensitive match, so "primary" falls back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): BadgeHierarchy =
        BadgeHierarchy.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
