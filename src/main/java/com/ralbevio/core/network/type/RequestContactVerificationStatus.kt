/*
 * Converts verification status strings to enum constants, and falls back to UNKNOWN__ so that an
 * unexpected status string never makes parsing throw.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of RequestContactVerification.
 */
enum class RequestContactVerificationStatus(
  public val rawValue: String
) {
  REQUEST_SUCCESS("REQUEST_SUCCESS"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNSUPPORTED_CHANNEL("UNSUPPORTED_CHANNEL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "RequestContactVerificationStatus",
      listOf("REQUEST_SUCCESS", "UNKNOWN_ERROR", "UNSUPPORTED_CHANNEL")
    )

    /**
     * Returns the three schema statuses in declaration order, leaving out UNKNOWN__ just as the
     * type's value list does.
     */
    public fun knownValues(): Array<com.ralbevio.core.network.type.RequestContactVerificationStatus>
        = arrayOf(
      REQUEST_SUCCESS,
      UNKNOWN_ERROR,
      UNSUPPORTED_CHANNEL,
    )

    /**
     * Matches rawValue exactly against every constant: "UNSUPPORTED_CHANNEL" gives
     * UNSUPPORTED_CHANNEL, while an unlisted string such as "EXPIRED", or a lowercase spelling,
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): com.ralbevio.core.network.type.RequestContactVerificationStatus
        = com.ralbevio.core.network.type.RequestContactVerificationStatus.values().find { it.rawValue == rawValue }
      ?: com.ralbevio.core.network.type.RequestContactVerificationStatus.UNKNOWN__
  }
}
