/*
 * Turns refund check status strings into constants of this enum, with UNKNOWN__ standing in for
 * anything not among the five listed statuses.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Valid refunds Check status
 */
enum class RefundCheckStatusInput(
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
     * The schema name differs from RefundCheckStatus, but the five raw values match it one for
     * one.
     */
    val type: EnumType = EnumType(
          "RefundCheckStatusInput",
          listOf(
            "NEW", "IN_REVIEW", "SUBMITTED", "REJECTED", "CONFIRMED"
          )
        )

    fun knownValues(): Array<RefundCheckStatusInput> = arrayOf(
          NEW, IN_REVIEW, SUBMITTED, REJECTED, CONFIRMED
        )

    /**
     * Every constant's rawValue is compared exactly, so "Rejected" or an empty string falls
     * through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RefundCheckStatusInput {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
