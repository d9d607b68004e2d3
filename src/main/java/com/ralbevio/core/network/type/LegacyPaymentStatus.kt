package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class LegacyPaymentStatus(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  SETTLED("SETTLED"),
  FAILED_RETRYABLE("FAILED_RETRYABLE"),
  FAILED_NON_RETRYABLE("FAILED_NON_RETRYABLE"),
  PENDING("PENDING"),
  VOIDED("VOIDED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LegacyPaymentStatus", listOf("UNSPECIFIED", "SETTLED",
        "FAILED_RETRYABLE", "FAILED_NON_RETRYABLE", "PENDING", "VOIDED"))

    /**
     * Lists every constant except UNKNOWN__, matching the names passed to type; keep both in step.
     */
    fun knownValues(): Array<LegacyPaymentStatus> = arrayOf(
      UNSPECIFIED,
      SETTLED,
      FAILED_RETRYABLE, 
      FAILED_NON_RETRYABLE, 
      PENDING,
      VOIDED
    )

    /**
     * Returns the enum constant whose raw value equals [rawValue],
     * or [UNKNOWN__] if there is none.
     */
    fun safeValueOf(rawValue: String): LegacyPaymentStatus {
      // values() also holds UNKNOWN__, so the raw string "UNKNOWN__" matches it directly; any
      // other unmatched string falls back to it.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
