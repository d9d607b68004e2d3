/*
 * Lists the outcomes of a cancel response and turns raw strings into them, giving UNKNOWN__ for
 * anything unrecognized.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CancelDotResponseOutput(
  val rawValue: String,
) {
  CANCEL_DOT_RESPONSE_OUTPUT_UNSPECIFIED("CANCEL_DOT_RESPONSE_OUTPUT_UNSPECIFIED"),
  FAILURE("FAILURE"),
  SUCCESS("SUCCESS"),
  NO_RESPONSE_TO_CANCEL("NO_RESPONSE_TO_CANCEL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names the four schema values without UNKNOWN__, which exists here only as safeValueOf's
     * fallback.
     */
    public val type: EnumType = EnumType(
      name = "CancelDotResponseOutput",
      values = listOf("CANCEL_DOT_RESPONSE_OUTPUT_UNSPECIFIED", "FAILURE", "SUCCESS", "NO_RESPONSE_TO_CANCEL"),
    )

    public fun knownValues(): Array<CancelDotResponseOutput> = arrayOf(
      CANCEL_DOT_RESPONSE_OUTPUT_UNSPECIFIED,
      FAILURE,
      SUCCESS,
      NO_RESPONSE_TO_CANCEL,
    )

    /**
     * This is a linear exact-match scan over all constants: "SUCCESS" gives SUCCESS, but "success"
     * falls through to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CancelDotResponseOutput =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
