/*
 * Maps refund request status strings onto enum constants, with UNKNOWN__ returned for any string
 * that is not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RefundRequestStatus(
    val rawValue: String
) {
  NEW("NEW"),
  UNDER_REVIEW("UNDER_REVIEW"),
  PROCESSED("PROCESSED"),
  WILL_NOT_REFUND("WILL_NOT_REFUND"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType(
      "RefundRequestStatus",
      listOf("NEW", "UNDER_REVIEW", "PROCESSED", "WILL_NOT_REFUND")
    )

    fun knownValues(): Array<RefundRequestStatus> = arrayOf(
        NEW,
        UNDER_REVIEW,
        PROCESSED,
        WILL_NOT_REFUND,
    )

    /**
     * Exact, case-sensitive match on rawValue: "PROCESSED" yields PROCESSED, while "processed" or
     * an empty string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RefundRequestStatus = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
