/*
 * Maps claim category strings to lowercase enum constants, with UNKNOWN__ as the fallback for
 * anything else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClaimTypeEnum(
  val rawValue: String,
) {
  facility("facility"),
  pharmacy("pharmacy"),
  provider("provider"),
  dental("dental"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the four lowercase categories are listed; UNKNOWN__ is left out here and from
     * knownValues.
     */
    val type: EnumType = EnumType("ClaimTypeEnum", listOf("facility", "pharmacy",
        "provider", "dental"))

    fun knownValues(): Array<ClaimTypeEnum> = arrayOf(facility, pharmacy, provider, dental)

    /**
     * The comparison is case-sensitive, so "Dental" misses dental and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClaimTypeEnum = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
