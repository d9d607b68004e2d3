/*
 * Maps raw requester strings to enum constants, with UNKNOWN__ catching any string not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class RequesterType(
  public val rawValue: String,
) {
  ACCOUNT("ACCOUNT"),
  HUB_USER("HUB_USER"),
  SERVICE("SERVICE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the three known names; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType("RequesterType", listOf("ACCOUNT", "HUB_USER", "SERVICE"))

    public fun knownValues(): Array<RequesterType> = arrayOf(
        RequesterType.ACCOUNT,
        RequesterType.HUB_USER,
        RequesterType.SERVICE,
    )

    /**
     * The match is exact, so "account" or any unlisted string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): RequesterType = values().find { it.rawValue == rawValue                     } ?: UNKNOWN__
  }
}
