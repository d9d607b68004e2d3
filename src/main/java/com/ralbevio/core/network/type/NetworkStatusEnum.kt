/*
 * Maps the network status strings from the server to enum constants, with UNKNOWN__ catching any
 * string outside the list. The companion's type names the eleven known raw values. knownValues
 * returns those same eleven constants without UNKNOWN__. safeValueOf turns a raw string back into
 * a constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class NetworkStatusEnum(
  public val rawValue: String,
) {
  inNetwork(rawValue = "inNetwork"),
  inNetworkSomeLocations(rawValue = "inNetworkSomeLocations"),
  mayBeOutOfNetwork(rawValue = "mayBeOutOfNetwork"),
  noProviderLocationInformation(rawValue = "noProviderLocationInformation"),
  someProvidersOutOfNetwork(rawValue = "someProvidersOutOfNetwork"),
  outOfNetwork(rawValue = "outOfNetwork"),
  tier1SomeLocations(rawValue = "tier1SomeLocations"),
  tier2SomeLocations(rawValue = "tier2SomeLocations"),
  tier_1(rawValue = "tier_1"),
  tier_2(rawValue = "tier_2"),
  unmapped(rawValue = "unmapped"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "NetworkStatusEnum", listOf(
      "inNetwork",
        "inNetworkSomeLocations",
        "mayBeOutOfNetwork",
        "noProviderLocationInformation",
        "someProvidersOutOfNetwork",
        "outOfNetwork",
        "tier1SomeLocations",
        "tier2SomeLocations",
        "tier_1",
        "tier_2",
        "unmapped"
    )
  )

    /**
     * Leaves out UNKNOWN__, so callers that list the real choices do not see the fallback
     * constant.
     */
    public fun knownValues(): Array<NetworkStatusEnum> = arrayOf(
        inNetwork,
        inNetworkSomeLocations,
        mayBeOutOfNetwork,
        noProviderLocationInformation,
        someProvidersOutOfNetwork,
        outOfNetwork,
        tier1SomeLocations,
        tier2SomeLocations,
        tier_1,
        tier_2,
        unmapped,
    )

    /**
     * Scans every constant, including UNKNOWN__, and matches rawValue exactly and
     * case-sensitively. For example, "tier_1" gives tier_1, while "Tier_1" or "tier1" gives
     * UNKNOWN__. The string "UNKNOWN__" itself also maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): NetworkStatusEnum =
        NetworkStatusEnum.values().firstOrNull { it.rawValue == rawValue } ?: NetworkStatusEnum.UNKNOWN__
  }
}
