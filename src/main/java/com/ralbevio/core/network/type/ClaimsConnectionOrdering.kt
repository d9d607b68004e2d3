/*
 * Enum of ordering directions, used by ClaimsAdvocacyDeliveryOrdering's lastUpdatedAt. safeValueOf
 * resolves a raw string by exact match. Any other string, including lower-case "descending",
 * becomes UNKNOWN__, which the type list and knownValues leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ClaimsConnectionOrdering(
  public val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  ASCENDING("ASCENDING"),
  DESCENDING("DESCENDING"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ClaimsConnectionOrdering", listOf("UNSPECIFIED",
        "ASCENDING",
        "DESCENDING"))

    public fun knownValues(): Array<ClaimsConnectionOrdering> = arrayOf(
        UNSPECIFIED,
        ASCENDING,
        DESCENDING
    )

    public fun safeValueOf(rawValue: String): ClaimsConnectionOrdering = values().firstOrNull {
        it.rawValue == rawValue
      } ?: ClaimsConnectionOrdering.UNKNOWN__
  }
}
