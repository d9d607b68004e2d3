/*
 * Maps the GraphQL enum OnDemandPractitionerStatus onto Kotlin constants, with UNKNOWN__ as a
 * fallback that is left out of both type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class OnDemandPractitionerStatus(
  public val rawValue: String,
) {
  IN_QUEUE("IN_QUEUE"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("OnDemandPractitionerStatus", listOf("IN_QUEUE", "UNKNOWN"))

    public fun knownValues(): Array<OnDemandPractitionerStatus> {
      return arrayOf(IN_QUEUE, UNKNOWN)
    }

    /**
     * Create an enum value from [rawValue]. Unknown values will return [UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): OnDemandPractitionerStatus {
      // A linear search over all three constants, so an unmatched string and the literal
      // "UNKNOWN__" both yield UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
