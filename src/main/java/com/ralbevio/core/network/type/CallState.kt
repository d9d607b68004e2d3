/*
 * Enumerates call states keyed by raw string, with UNKNOWN__ catching any unlisted value; the
 * companion provides the declared enum type, which names the six known states, and the string
 * conversion.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType
import kotlin.collections.listOf

public enum class CallState(
  public val rawValue: String,
) {
  UPCOMING("UPCOMING"),
  PROVIDER_ENTERED("PROVIDER_ENTERED"),
  PROVIDER_READY("PROVIDER_READY"),
  MEMBER_READY("MEMBER_READY"),
  IN_CALL("IN_CALL"),
  ENDED("ENDED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "CallState",
      listOf("UPCOMING", "PROVIDER_ENTERED", "PROVIDER_READY", "MEMBER_READY",
          "IN_CALL", "ENDED")
    )

    public fun knownValues(): Array<CallState> = CallState.values()
        .filter { it !== UNKNOWN__ }
        .toTypedArray()

    /**
     * Compares rawValue exactly, so "ended" in lower case maps to UNKNOWN__ rather than ENDED.
     */
    public fun safeValueOf(rawValue: String): CallState = CallState.values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
