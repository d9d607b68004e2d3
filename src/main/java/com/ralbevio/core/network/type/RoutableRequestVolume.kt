/*
 * Maps the raw strings HIGH, NORMAL and LOW to constants, and keeps UNKNOWN__ out of type and
 * knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class RoutableRequestVolume(
  public val rawValue: String,
) {
  HIGH("HIGH"),
  NORMAL("NORMAL"),
  LOW("LOW"),
  UNKNOWN__("UNKNOWN__"),
  ;
  public companion object {
    public val type: EnumType = EnumType("RoutableRequestVolume", listOf("HIGH","NORMAL","LOW",))

    public fun knownValues(): Array<RoutableRequestVolume> = arrayOf(
      HIGH,
      NORMAL,
      LOW,
    )

    /**
     * Matching is exact and case-sensitive, so "high" or any unlisted string returns UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): RoutableRequestVolume = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }

}
