/*
 * Maps GraphQL enum strings to constants, and any raw value not listed here becomes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PreviousOwnerRoutingFailureReasonInput(val rawValue: String) {
  PREVIOUS_OWNER_ROUTING_FAILURE_REASON_UNSPECIFIED("PREVIOUS_OWNER_ROUTING_FAILURE_REASON_UNSPECIFIED"),
  MCA_UNAVAILABLE("MCA_UNAVAILABLE"),
  QUEUE_FULL("QUEUE_FULL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the three known raw values and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
      "PreviousOwnerRoutingFailureReasonInput",
      listOf(
        "PREVIOUS_OWNER_ROUTING_FAILURE_REASON_UNSPECIFIED",
        "MCA_UNAVAILABLE",
        "QUEUE_FULL"
      )
    )

    fun knownValues(): Array<PreviousOwnerRoutingFailureReasonInput> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "queue_full" finds no match and falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreviousOwnerRoutingFailureReasonInput = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
