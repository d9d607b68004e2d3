/*
 * Maps server raw strings for shift cancellation reasons to enum constants, with UNKNOWN__ as a
 * catch-all so unexpected values never throw. The companion's EnumType and knownValues both list
 * the four real constants and leave UNKNOWN__ out, so a new constant must be added to both lists.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ShiftCancellationReason(
  val rawValue: String,
) {
  SHIFT_CANCEL_REASON_UNSPECIFIED("SHIFT_CANCEL_REASON_UNSPECIFIED"),
  SHIFT_UNAVAILABLE_IN_SOURCE("SHIFT_UNAVAILABLE_IN_SOURCE"),
  /**
   * Practitioner-related cancellation reasons
   */
  PRACTITIONER_OFFBOARDING("PRACTITIONER_OFFBOARDING"),
  PRACTITIONER_CANCELLED("PRACTITIONER_CANCELLED"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShiftCancellationReason",
      listOf("SHIFT_CANCEL_REASON_UNSPECIFIED","SHIFT_UNAVAILABLE_IN_SOURCE","PRACTITIONER_OFFBOARDING","PRACTITIONER_CANCELLED")
    )

    fun knownValues(): Array<ShiftCancellationReason> = arrayOf(SHIFT_CANCEL_REASON_UNSPECIFIED, SHIFT_UNAVAILABLE_IN_SOURCE, PRACTITIONER_OFFBOARDING, PRACTITIONER_CANCELLED)

    /**
     * Compares rawValue exactly and case-sensitively across every constant, so
     * "practitioner_cancelled" or "FOO" yields UNKNOWN__ rather than the exception valueOf would
     * throw.
     */
    fun safeValueOf(rawValue: String): ShiftCancellationReason = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
