/*
 * Decodes raw response-status strings into enum constants; a string outside the six schema
 * statuses, for example "TIMEOUT", yields UNKNOWN__ instead of an exception.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RteProxyResponseStatus(val rawValue: String) {
  SUCCESS("SUCCESS"),
  INVALID_INPUT("INVALID_INPUT"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  PENDING("PENDING"),
  DEADLINE_EXCEEDED("DEADLINE_EXCEEDED"),
  RATE_LIMITED("RATE_LIMITED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the six schema statuses in declaration order; UNKNOWN__ is excluded here and from
     * knownValues().
     */
    val type: EnumType = EnumType(
          "RteProxyResponseStatus",
          listOf(
            "SUCCESS",
            "INVALID_INPUT",
            "INTERNAL_ERROR",
            "PENDING",
            "DEADLINE_EXCEEDED",
            "RATE_LIMITED"
          )
        )

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): RteProxyResponseStatus {
      for (value in values()) {
        // Matching is exact and case-sensitive, so "success" falls through to UNKNOWN__.
        if (value.rawValue == rawValue) return value
      }

      return RteProxyResponseStatus.UNKNOWN__
    }

    fun knownValues(): Array<RteProxyResponseStatus> = arrayOf(
          SUCCESS,
          INVALID_INPUT,
          INTERNAL_ERROR,
          PENDING,
          DEADLINE_EXCEEDED,
          RATE_LIMITED
        )
  }
}
