/*
 * Converts raw strings to REGISTRATION or AFTER_CALL_OR_SCHEDULING, and returns UNKNOWN__ for
 * anything else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IncludedAt(val rawValue: String) {
  REGISTRATION("REGISTRATION"),
  AFTER_CALL_OR_SCHEDULING("AFTER_CALL_OR_SCHEDULING"),
  /**
   * UNKNOWN__ is kept out of type and knownValues, though safeValueOf still returns it for the
   * literal "UNKNOWN__".
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "IncludedAt",
      listOf(
        "REGISTRATION",
        "AFTER_CALL_OR_SCHEDULING"
      )
    )

    fun knownValues(): Array<IncludedAt> = arrayOf(
      REGISTRATION,
      AFTER_CALL_OR_SCHEDULING
    )

    fun safeValueOf(rawValue: String): IncludedAt = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
