/*
 * Turns enrollment-result status strings into enum constants, and falls back to UNKNOWN__ for any
 * string that no constant matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The set of statuses indicating the result of an enrollment attempt.
 */
enum class EnrollmentResultStatus(val rawValue: String) {
  SUCCESS("SUCCESS"),
  INVALID_INPUT("INVALID_INPUT"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  NOT_FOUND("NOT_FOUND"),
  PENDING("PENDING"),
  PROVISIONAL("PROVISIONAL"),
  CONFLICT("CONFLICT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the seven real status names; UNKNOWN__ is left out here and in knownValues.
     */
    val type: EnumType = EnumType("EnrollmentResultStatus", listOf("SUCCESS", "INVALID_INPUT", "INTERNAL_ERROR", "NOT_FOUND", "PENDING", "PROVISIONAL", "CONFLICT"))

    fun knownValues(): Array<EnrollmentResultStatus> = arrayOf(
      SUCCESS,
      INVALID_INPUT,
      INTERNAL_ERROR,
      NOT_FOUND,
      PENDING,
      PROVISIONAL,
      CONFLICT
      )

    /**
     * Uses an exact, case-sensitive match over every constant, so "success" gives UNKNOWN__, and
     * "UNKNOWN__" itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EnrollmentResultStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
