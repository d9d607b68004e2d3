/*
 * Maps refund check status strings to enum constants, falling back to UNKNOWN__ for any string
 * outside the five listed statuses.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Valid refunds Check status
 */
enum class RefundCheckStatus(
  val rawValue: String,
) {
  NEW("NEW"),

  IN_REVIEW("IN_REVIEW"),

  SUBMITTED("SUBMITTED"),

  REJECTED("REJECTED"),

  CONFIRMED("CONFIRMED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the five real statuses are named here and in knownValues; UNKNOWN__ is left out of
     * both.
     */
    val type: EnumType = EnumType(
          "RefundCheckStatus",
          listOf(
            "NEW", "IN_REVIEW", "SUBMITTED", "REJECTED", "CONFIRMED"
          )
        )

    fun knownValues(): Array<RefundCheckStatus> = arrayOf(
          NEW, IN_REVIEW, SUBMITTED, REJECTED, CONFIRMED
        )

    /**
     * Matching is exact and case-sensitive over all constants, so "new" gives UNKNOWN__, as does
     * "UNKNOWN__" itself.
     */
    fun safeValueOf(rawValue: String): RefundCheckStatus {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
