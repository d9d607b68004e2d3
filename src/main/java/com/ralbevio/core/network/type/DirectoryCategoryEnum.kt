/*
 * Converts DirectoryCategoryEnum strings to constants; type and knownValues hold only the four
 * real categories, and UNKNOWN__ is returned for any string outside them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DirectoryCategoryEnum(
  val rawValue: String,
) {
  HEALTH("HEALTH"),
  INSURANCE("INSURANCE"),
  FINANCIAL("FINANCIAL"),
  SOCIAL("SOCIAL"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("DirectoryCategoryEnum", listOf("HEALTH", "INSURANCE",
    "FINANCIAL", "SOCIAL"))

    fun knownValues(): Array<DirectoryCategoryEnum> = arrayOf(
        HEALTH,
      INSURANCE,
      FINANCIAL,
      SOCIAL,
    )

    /**
     * Scans values() linearly, so "HEALTH" gives HEALTH but "Health" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DirectoryCategoryEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
