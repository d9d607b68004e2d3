/*
 * Maps each request source between a Kotlin constant and its wire string, and turns strings the
 * client does not know into UNKNOWN__ instead of failing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RequestClaimsAdvocacySource(
  public val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  CARE_TEAM("CARE_TEAM"),
  MEMBER("MEMBER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType(
      "RequestClaimsAdvocacySource",
      listOf("UNSPECIFIED", "CARE_TEAM", "MEMBER")
    )

    public fun knownValues(): Array<com.ralbevio.core.network.type.RequestClaimsAdvocacySource>
        = arrayOf(
      UNSPECIFIED,
      CARE_TEAM,
      MEMBER,
    )

    /**
     * Scans every constant, UNKNOWN__ included, for an exact case-sensitive rawValue match:
     * "MEMBER" gives MEMBER, while "member" or any unlisted string gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): com.ralbevio.core.network.type.RequestClaimsAdvocacySource
        = com.ralbevio.core.network.type.RequestClaimsAdvocacySource.values().find { it.rawValue == rawValue }
      ?: com.ralbevio.core.network.type.RequestClaimsAdvocacySource.UNKNOWN__
  }
}
