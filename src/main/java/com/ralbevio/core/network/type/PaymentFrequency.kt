/*
 * Maps four payment frequency wire strings to enum constants, with UNKNOWN__ catching any string
 * this code does not recognize.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

@Suppress("UNCHECKED_CAST")
/**
 * Payment frequencies
 */
public enum class PaymentFrequency(
  public val `rawValue`: String,
) {
  MONTHLY("MONTHLY"),
  PER_PAYCHECK("PER_PAYCHECK"),
  BIWEEKLY("BIWEEKLY"),
  SEMI_MONTHLY("SEMI_MONTHLY"),
  /**
   * An enum value that is not included in this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "PaymentFrequency",
      listOf("MONTHLY", "PER_PAYCHECK", "BIWEEKLY", "SEMI_MONTHLY")
    )

    public fun knownValues(): Array<PaymentFrequency> = arrayOf(
        MONTHLY,
        PER_PAYCHECK,
        BIWEEKLY,
        SEMI_MONTHLY,
        )

    /**
     * Searches all constants by exact rawValue, so "MONTHLY" returns MONTHLY and "monthly" returns
     * UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): PaymentFrequency =
        values()
        .find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
