/*
 * Lists the two known network status language values, accepts and in_out_network, with UNKNOWN__
 * for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class NetworkStatusLanguage(
  public val rawValue: String,
) {
  accepts(rawValue = "accepts"),
  in_out_network(rawValue = "in_out_network"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "NetworkStatusLanguage", listOf(
      "accepts",
        "in_out_network"
    )
  )

    public fun knownValues(): Array<NetworkStatusLanguage> = arrayOf(
        accepts,
        in_out_network,
    )

    /**
     * Matches rawValue exactly and case-sensitively. Any other string, such as "IN_OUT_NETWORK",
     * yields UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): NetworkStatusLanguage =
        NetworkStatusLanguage.values().firstOrNull { it.rawValue == rawValue } ?: NetworkStatusLanguage.UNKNOWN__
  }
}
