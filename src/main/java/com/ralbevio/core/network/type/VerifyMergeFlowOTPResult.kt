/*
 * Maps the three outcome strings of a merge-flow passcode check to enum constants, and safeValueOf
 * returns UNKNOWN__ for any other string. The EnumType list and knownValues both leave UNKNOWN__
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class VerifyMergeFlowOTPResult(
  val rawValue: String,
) {
  IS_VERIFIED("IS_VERIFIED"),
  IS_NOT_VERIFIED("IS_NOT_VERIFIED"),
  EMAIL_NOT_FOUND("EMAIL_NOT_FOUND"),
  // Fallback for unknown enum values
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "VerifyMergeFlowOTPResult",
      listOf(
        "IS_VERIFIED",
        "IS_NOT_VERIFIED",
        "EMAIL_NOT_FOUND",
      ),
    )

    /**
     * Safely parses a raw enum value, returning UNKNOWN__ for unrecognized values.
     */
    fun safeValueOf(rawValue: String): VerifyMergeFlowOTPResult = VerifyMergeFlowOTPResult.values().find { it.rawValue == rawValue }
      ?: UNKNOWN__

    /**
     * Builds a new array on each call, holding only the three real outcomes.
     */
    fun knownValues(): Array<VerifyMergeFlowOTPResult> = arrayOf(
      IS_VERIFIED,
      IS_NOT_VERIFIED,
      EMAIL_NOT_FOUND,
    )
  }
}
