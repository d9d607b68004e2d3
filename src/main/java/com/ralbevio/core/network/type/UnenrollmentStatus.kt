/*
 * Maps the strings SUCCESS and FAILURE to constants; any other string resolves to UNKNOWN__
 * instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UnenrollmentStatus(val rawValue: String) {
  SUCCESS("SUCCESS"),
  FAILURE("FAILURE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "UnenrollmentStatus",
      listOf("SUCCESS", "FAILURE")
      )

    fun knownValues() = arrayOf(
      SUCCESS,
      FAILURE,
      )

    /**
     * values() includes UNKNOWN__, so the string "UNKNOWN__" matches that constant directly.
     */
    fun safeValueOf(rawValue: String): UnenrollmentStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
